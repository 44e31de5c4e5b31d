/*
 * Holds references to the bubble screen's colour views; every field is final and set once by the
 * constructor. Bubble colour and text colour each have a received row and a sent row. Each row is
 * a LinearLayout with a SquareImageView swatch, and each of the two groups also has one ImageView.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belmerel.emoji.sms.common.widget.SquareImageView;

/** The view binding of the bubble screen's colour rows (bubble_colors in activity_bubble). */
public final class BubbleColorsBinding {
    /**
     * The image of the bubble group; imgText is its counterpart for the text group.
     */
    public final ImageView imgBubble;
    public final SquareImageView imgColorBubbleReceived;
    public final SquareImageView imgColorBubbleSent;
    public final SquareImageView imgColorTextReceived;
    public final SquareImageView imgColorTextSent;
    public final ImageView imgText;
    /**
     * The four rows, which pair with the four swatches above by name: bubble or text, received or
     * sent.
     */
    public final LinearLayout linearBubbleReceived;
    public final LinearLayout linearBubbleSent;
    public final LinearLayout linearTextReceived;
    public final LinearLayout linearTextSent;

    /**
     * Arguments are positional, and several share a type. Swapping two SquareImageViews or two
     * LinearLayouts still compiles but binds the wrong view.
     */
    public BubbleColorsBinding(ImageView imgBubble, SquareImageView imgColorBubbleReceived,
                               SquareImageView imgColorBubbleSent, SquareImageView imgColorTextReceived,
                               SquareImageView imgColorTextSent, ImageView imgText,
                               LinearLayout linearBubbleReceived, LinearLayout linearBubbleSent,
                               LinearLayout linearTextReceived, LinearLayout linearTextSent) {
        this.imgBubble = imgBubble;
        this.imgColorBubbleReceived = imgColorBubbleReceived;
        this.imgColorBubbleSent = imgColorBubbleSent;
        this.imgColorTextReceived = imgColorTextReceived;
        this.imgColorTextSent = imgColorTextSent;
        this.imgText = imgText;
        this.linearBubbleReceived = linearBubbleReceived;
        this.linearBubbleSent = linearBubbleSent;
        this.linearTextReceived = linearTextReceived;
        this.linearTextSent = linearTextSent;
    }
}
