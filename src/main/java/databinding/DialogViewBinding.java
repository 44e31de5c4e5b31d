/*
 * Holds the colour picker dialog's views: the tabs and the pager they switch, the colour control,
 * and the cancel and OK buttons. bind searches for them under the inflated root in that order and
 * returns only when all five are found, so every field of a binding it makes is non-null. The
 * public constructor stores its arguments unchecked, and getRoot gives back the view bind was
 * handed.
 */
package databinding;

import android.view.View;
import com.belmerel.emoji.sms.R;
import com.belmerel.emoji.sms.common.widget.choosercolor.ControlView;
import com.belmerel.emoji.sms.common.widget.choosercolor.SwipeDisabledViewPager;
import com.google.android.material.tabs.TabLayout;
import views.ViewFinder;

/** The views of picker_dialog: the page tabs and pages, the colour control, and cancel and OK. */
public final class DialogViewBinding {
    public final View rootView;
    public final TabLayout tabLayout;
    public final SwipeDisabledViewPager viewPager;
    public final ControlView colorControl;
    public final View cancelButton;
    public final View okButton;

    public DialogViewBinding(View rootView, TabLayout tabLayout, SwipeDisabledViewPager viewPager, ControlView colorControl, View cancelButton, View okButton) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.colorControl = colorControl;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
    }

    public View getRoot() {
        return rootView;
    }

    /** Finds the views in the inflated layout; throws naming the first one missing. */
    public static DialogViewBinding bind(View rootView) {
        // The nested checks stop at the first missing view and leave id at that view's id for the
        // message. If tab_layout and ok_button are both absent, only tab_layout is reported.
        int id = R.id.tab_layout;
        TabLayout tabLayout = ViewFinder.findChildViewById(id, rootView);
        if (tabLayout != null) {
            id = R.id.view_pager;
            SwipeDisabledViewPager viewPager = ViewFinder.findChildViewById(id, rootView);
            if (viewPager != null) {
                id = R.id.color_control;
                ControlView colorControl = ViewFinder.findChildViewById(id, rootView);
                if (colorControl != null) {
                    id = R.id.cancel_button;
                    View cancelButton = ViewFinder.findChildViewById(id, rootView);
                    if (cancelButton != null) {
                        id = R.id.ok_button;
                        View okButton = ViewFinder.findChildViewById(id, rootView);
                        if (okButton != null) {
                            return new DialogViewBinding(rootView, tabLayout, viewPager, colorControl, cancelButton, okButton);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
