/*
 * Holds the colour picker control's four views, found once in an inflated layout so callers read
 * fields instead of searching the tree again. bind is the only lookup here. It checks each view in
 * turn and either returns a binding with all of them non-null or throws, so a binding it makes
 * never holds a null view. The constructor stores what it is given and checks nothing.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import com.belmerel.emoji.sms.R;
import com.belmerel.emoji.sms.common.widget.choosercolor.element.ColorPreviewView;
import com.belmerel.emoji.sms.common.widget.choosercolor.element.ColorSliderView;
import views.ViewFinder;

/** The views of color_control: the preview, the hex field and the alpha section with its slider. */
public final class ControlViewBinding {
    public final View rootView;
    public final ColorPreviewView colorPreview;
    public final EditText hexText;
    public final View sectionAlpha;
    public final ColorSliderView alphaSlider;

    public ControlViewBinding(View rootView, ColorPreviewView colorPreview, EditText hexText, View sectionAlpha, ColorSliderView alphaSlider) {
        this.rootView = rootView;
        this.colorPreview = colorPreview;
        this.hexText = hexText;
        this.sectionAlpha = sectionAlpha;
        this.alphaSlider = alphaSlider;
    }

    public View getRoot() {
        return rootView;
    }

    /** Finds the views in the inflated layout; throws naming the first one missing. */
    public static ControlViewBinding bind(View rootView) {
        // id always holds the last id tried, so when a lookup fails and control falls out of the
        // nested ifs, the message names that view. For example, a layout without hex_text fails
        // after the preview is found and reports hex_text.
        int id = R.id.color_preview;
        ColorPreviewView colorPreview = ViewFinder.findChildViewById(id, rootView);
        if (colorPreview != null) {
            id = R.id.hex_text;
            EditText hexText = ViewFinder.findChildViewById(id, rootView);
            if (hexText != null) {
                id = R.id.section_alpha;
                View sectionAlpha = ViewFinder.findChildViewById(id, rootView);
                if (sectionAlpha != null) {
                    id = R.id.alpha_slider;
                    ColorSliderView alphaSlider = ViewFinder.findChildViewById(id, rootView);
                    if (alphaSlider != null) {
                        return new ControlViewBinding(rootView, colorPreview, hexText, sectionAlpha, alphaSlider);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
