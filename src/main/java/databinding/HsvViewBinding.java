/*
 * Holds the two views of the hue/saturation/value picker. bind finds them under an inflated root,
 * looking up the square first, and returns only when both are present.
 */
package databinding;

import android.view.View;
import com.belmerel.emoji.sms.R;
import com.belmerel.emoji.sms.common.widget.choosercolor.element.HueView;
import com.belmerel.emoji.sms.common.widget.choosercolor.element.SvView;
import views.ViewFinder;

/** The views of hsv_view: the saturation/value square and the hue bar. */
public final class HsvViewBinding {
    public final View rootView;
    public final SvView svView;
    public final HueView hueView;

    public HsvViewBinding(View rootView, SvView svView, HueView hueView) {
        this.rootView = rootView;
        this.svView = svView;
        this.hueView = hueView;
    }

    /** The saturation/value square under its other name (HsvColorLambda). */
    public SvView getColorPanel() {
        return svView;
    }

    public View getRoot() {
        return rootView;
    }

    /** Finds the views in the inflated layout; throws naming the first one missing. */
    public static HsvViewBinding bind(View rootView) {
        // If sv_view is missing, the hue bar is never searched for.
        int id = R.id.sv_view;
        SvView svView = ViewFinder.findChildViewById(id, rootView);
        if (svView != null) {
            id = R.id.hue_view;
            HueView hueView = ViewFinder.findChildViewById(id, rootView);
            if (hueView != null) {
                return new HsvViewBinding(rootView, svView, hueView);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
