package app.bubble;

import android.graphics.drawable.PaintDrawable;

import app.avatar.AvatarColorPalette;
import app.databinding.BubbleSettingsBinding;

import com.belmerel.emoji.sms.common.widget.BubbleChatView;
import com.belmerel.emoji.sms.common.widget.SquareImageView;

import io.reactivex.functions.BiFunction;

import s9.p_2;

// Mode 0 applies bubble background colors, any other mode applies text colors.
public final class BubbleColorUpdater implements BiFunction {
  /**
   * Selects the branch in apply: 0 for bubble background colors, anything else for text colors.
   */
  public final int mode;
  public final BubbleHost host;

  /**
   * The host comes first and the mode second, the reverse of the field order.
   */
  public BubbleColorUpdater(BubbleHost bubbleHost, int i) {
    this.mode = i;
    this.host = bubbleHost;
  }

  /**
   * In mode 0, obj must be an int[]; otherwise it must be a Number. obj2 is the BubbleColor. A
   * color outside the mode's two cases changes nothing and still returns p_2.a. The host is cast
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
            // The fragment keeps this same array reference, and the preview and swatch are built
            // from it.
            fragment.bubbleReceivedColors = colors;
            ((BubbleChatView) fragment.binding.bubbleChatView).setBubbleReceivedColor(colors);
            PaintDrawable drawable = AvatarColorPalette.createGradient(fragment.getColorPalette(), colors);
            ((BubbleSettingsBinding) fragment.binding.colorPanel).bubbleReceivedColorView.setBackground(drawable);
          } else if (color == BubbleColor.BUBBLE_SENT_COLOR) {
            BubbleSettingsFragment fragment = (BubbleSettingsFragment) this.host;
            fragment.bubbleSentColors = colors;
            ((BubbleChatView) fragment.binding.bubbleChatView).setBubbleSentColor(colors);
            PaintDrawable drawable = AvatarColorPalette.createGradient(fragment.getColorPalette(), colors);
            ((BubbleSettingsBinding) fragment.binding.colorPanel).bubbleSentColorView.setBackground(drawable);
          }
          return p_2.a;
        }
      default:
        {
          BubbleColor color = (BubbleColor) obj2;
          // Any Number is accepted. A Long or Double is narrowed by intValue().
          int value = ((Number) obj).intValue();
          if (color == BubbleColor.TEXT_SENT_COLOR) {
            BubbleSettingsFragment fragment = (BubbleSettingsFragment) this.host;
            fragment.textSentColor = value;
            ((BubbleChatView) fragment.binding.bubbleChatView).setTextSentColor(value);
            AvatarColorPalette palette = fragment.getColorPalette();
            SquareImageView imageView = ((BubbleSettingsBinding) fragment.binding.colorPanel).imgColorTextSent;
            palette.applyColor(imageView, value);
          } else if (color == BubbleColor.TEXT_RECEIVED_COLOR) {
            BubbleSettingsFragment fragment = (BubbleSettingsFragment) this.host;
            fragment.textReceivedColor = value;
            ((BubbleChatView) fragment.binding.bubbleChatView).setTextReceivedColor(value);
            AvatarColorPalette palette = fragment.getColorPalette();
            SquareImageView imageView = ((BubbleSettingsBinding) fragment.binding.colorPanel).imgColorTextReceived;
            palette.applyColor(imageView, value);
          }
          return p_2.a;
        }
    }
  }
}
