/*
 * Reacts to a ViewStub being inflated in MainActivity. Kind 0 binds the inflated layout, putting
 * its progress text and progress bar into the activity's stubBinding. Any other kind tints the
 * progress bar already held there with the avatar color. The tinting path reads stubBinding, so a
 * kind-0 binding must have run first, or it throws.
 */
package app.main;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.gson.internal.p_2;
import com.belmerel.emoji.sms.R;
import com.belmerel.emoji.sms.common.widget.HVTextView;
import com.belmerel.emoji.sms.feature.main.MainActivity;

import app.util3.DynamicHolder;
import views.ViewFinder;

public final class StubInflateListener implements ViewStub.OnInflateListener {

    /**
     * 0 selects binding; any other value selects tinting.
     */
    public final int kind;

    public final MainActivity activity;

    public StubInflateListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // android.view.ViewStub.OnInflateListener
    public final void onInflate(ViewStub viewStub, View view) {
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = MainActivity.initialValue;
                p_2.i(mainActivity, "this$0");
                // The inflated root must be a LinearLayout, or this cast throws
                // ClassCastException.
                LinearLayout linearLayout = (LinearLayout) view;
                // i3 follows the ID being looked up, so if the progress text exists but the bar
                // does not, the message names R.id.progress.
                int i3 = R.id.progressText;
                HVTextView hVTextView = (HVTextView) ViewFinder.findChildViewById(R.id.progressText, view);
                if (hVTextView != null) {
                    i3 = R.id.progress;
                    ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(R.id.progress, view);
                    if (progressBar != null) {
                        // The root layout is passed twice, and the new holder replaces any earlier
                        // stubBinding.
                        mainActivity.stubBinding = new DynamicHolder(linearLayout, linearLayout, hVTextView, progressBar, 9);
                        return;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i3)));
            default:
                int i4 = MainActivity.initialValue;
                p_2.i(mainActivity, "this$0");
                // The code treats the holder's extra as the ProgressBar. Both tints use the same
                // avatar color, looked up separately with a null argument.
                DynamicHolder dynamicHolder = mainActivity.stubBinding;
                if (dynamicHolder == null) {
                    p_2.R("stubBinding");
                    throw null;
                }
                ((ProgressBar) dynamicHolder.extra).setProgressTintList(ColorStateList.valueOf(mainActivity.getColors().getAvatarColor(null).color));
                DynamicHolder dynamicHolder2 = mainActivity.stubBinding;
                // Checked again before the second tint; a null holder at either point ends in a
                // NullPointerException.
                if (dynamicHolder2 != null) {
                    ((ProgressBar) dynamicHolder2.extra).setIndeterminateTintList(ColorStateList.valueOf(mainActivity.getColors().getAvatarColor(null).color));
                    break;
                } else {
                    p_2.R("stubBinding");
                    throw null;
                }
        }
    }
}
