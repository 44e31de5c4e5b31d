/*
 * Holds the RGB picker's three sliders and the three text views that show their values. bind looks
 * the sliders up one by one and stops at the first missing one. It then looks up all three value
 * views before checking any of them, and returns a binding only when all six are found; otherwise
 * it throws.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import com.belmerel.emoji.sms.R;
import com.belmerel.emoji.sms.common.widget.choosercolor.element.ColorSliderView;
import views.ViewFinder;

/** The views of picker_slider_view: the red, green and blue sliders, each with its value. */
public final class SliderViewBinding {
    public final View rootView;
    public final ColorSliderView redSlider;
    public final ColorSliderView greenSlider;
    public final ColorSliderView blueSlider;
    public final TextView redValue;
    public final TextView greenValue;
    public final TextView blueValue;

    public SliderViewBinding(View rootView, ColorSliderView redSlider, ColorSliderView greenSlider, ColorSliderView blueSlider,
            TextView redValue, TextView greenValue, TextView blueValue) {
        this.rootView = rootView;
        this.redSlider = redSlider;
        this.greenSlider = greenSlider;
        this.blueSlider = blueSlider;
        this.redValue = redValue;
        this.greenValue = greenValue;
        this.blueValue = blueValue;
    }

    public View getRoot() {
        return rootView;
    }

    /** Finds the views in the inflated layout; throws naming the first one missing. */
    public static SliderViewBinding bind(View rootView) {
        // Each assignment to id records the view being searched for, so the exception's message
        // comes from the last id assigned before control reached the throw.
        int id = R.id.red_slider;
        ColorSliderView redSlider = ViewFinder.findChildViewById(id, rootView);
        if (redSlider != null) {
            id = R.id.green_slider;
            ColorSliderView greenSlider = ViewFinder.findChildViewById(id, rootView);
            if (greenSlider != null) {
                id = R.id.blue_slider;
                ColorSliderView blueSlider = ViewFinder.findChildViewById(id, rootView);
                if (blueSlider != null) {
                    TextView redValue = ViewFinder.findChildViewById(id = R.id.red_value, rootView);
                    TextView greenValue = ViewFinder.findChildViewById(id = R.id.green_value, rootView);
                    TextView blueValue = ViewFinder.findChildViewById(id = R.id.blue_value, rootView);
                    // One combined check: the sliders must all exist before these are searched,
                    // and all three values must be non-null for a binding to be made.
                    if (redValue != null && greenValue != null && blueValue != null) {
                        return new SliderViewBinding(rootView, redSlider, greenSlider, blueSlider, redValue, greenValue, blueValue);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
