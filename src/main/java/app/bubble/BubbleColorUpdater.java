/*
 * Applies a picked color to the bubble settings screen. Given a color value and a BubbleColor
 * slot, it stores the value on the host fragment, repaints the preview chat view and refreshes the
 * matching swatch. The host is held as a BubbleHost, but each branch that acts casts it to
 * BubbleSettingsFragment. A different host therefore fails with ClassCastException as soon as a
 * matching slot arrives. Each call returns Unit, so the updater fits an RxJava BiFunction.
 */
package app.bubble;

import android.graphics.drawable.PaintDrawable;

import app.avatar.AvatarColorPalette;
import app.databinding.BubbleColorsBinding;

import com.belmerel.emoji.sms.common.widget.BubbleChatView;
import com.belmerel.emoji.sms.common.widget.SquareImageView;

import io.reactivex.functions.BiFunction;

// Mode 0 applies bubble background colors, any other mode applies text colors.
public final class BubbleColorUpdater implements BiFunction {
  /**
   * Picks the branch in apply and is fixed at construction; nothing else reads it.
   */
  public final int mode;
  public final BubbleHost host;

  public BubbleColorUpdater(BubbleHost bubbleHost, int i) {
    this.mode = i;
    this.host = bubbleHost;
  }

  /**
   * In mode 0, obj must be an int[]; otherwise it must be a Number. obj2 is the BubbleColor. A
   * color outside the mode's two cases changes nothing and still returns Unit. The host is cast
   * to BubbleSettingsFragment only when the color matches.
   */
  @Override
  public final Object apply(Object obj, Object obj2) {
    switch (this.mode) {
      case 0:
        {
          BubbleColor color = (BubbleColor) obj2;
          int[] colors = (int[]) obj;
          if (color == BubbleColor.BUBBLE_RECEIVED_COLOR) {
            BubbleSettingsFragment fragment = (BubbleSettingsFragment) this.host;
            // The fragment field keeps the picked gradient next to what the preview shows, so the
            // two agree after this call.
            fragment.receivedGradientColors = colors;
            ((BubbleChatView) fragment.binding.chatView).setBubbleReceivedColor(colors);
            // The swatch gets an oval drawable built from the fragment's palette and the same
            // gradient array that was stored and sent to the preview.
            PaintDrawable drawable = AvatarColorPalette.createOvalDrawable(fragment.colors, colors);
            ((BubbleColorsBinding) fragment.binding.colorsBinding).imgColorBubbleReceived.setBackground(drawable);
          } else if (color == BubbleColor.BUBBLE_SENT_COLOR) {
            BubbleSettingsFragment fragment = (BubbleSettingsFragment) this.host;
            fragment.sentGradientColors = colors;
            ((BubbleChatView) fragment.binding.chatView).setBubbleSentColor(colors);
            PaintDrawable drawable = AvatarColorPalette.createOvalDrawable(fragment.colors, colors);
            ((BubbleColorsBinding) fragment.binding.colorsBinding).imgColorBubbleSent.setBackground(drawable);
          }
          return kotlin.Unit.INSTANCE;
        }
      default:
        {
          BubbleColor color = (BubbleColor) obj2;
          // Taking a Number admits any boxed numeric type; intValue truncates a Long or Double
          // instead of failing.
          int value = ((Number) obj).intValue();
          if (color == BubbleColor.TEXT_SENT_COLOR) {
            BubbleSettingsFragment fragment = (BubbleSettingsFragment) this.host;
            // A text color is a single int, not a gradient, so the swatch below is painted with
            // applyCircleBackground and not an oval drawable.
            fragment.sentColor = value;
            ((BubbleChatView) fragment.binding.chatView).setTextSentColor(value);
            AvatarColorPalette palette = fragment.colors;
            SquareImageView imageView = ((BubbleColorsBinding) fragment.binding.colorsBinding).imgColorTextSent;
            palette.applyCircleBackground(imageView, value);
          } else if (color == BubbleColor.TEXT_RECEIVED_COLOR) {
            BubbleSettingsFragment fragment = (BubbleSettingsFragment) this.host;
            // Same three steps as the sent branch: store on the fragment, repaint the preview
            // text, repaint the received swatch.
            fragment.receivedColor = value;
            ((BubbleChatView) fragment.binding.chatView).setTextReceivedColor(value);
            AvatarColorPalette palette = fragment.colors;
            SquareImageView imageView = ((BubbleColorsBinding) fragment.binding.colorsBinding).imgColorTextReceived;
            palette.applyCircleBackground(imageView, value);
          }
          return kotlin.Unit.INSTANCE;
        }
    }
  }
}
