/*
 * Binds a list row that must hold a container and two text views, failing fast when one is
 * missing. The three views are looked up in a fixed order, and a DynamicHolder is built only when
 * all are present.
 */
package app.ui;

import app.list.ViewHolderBase;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belmerel.emoji.sms.R;
import com.belmerel.emoji.sms.common.widget.HVTextView;

import views.ViewFinder;

import app.util3.DynamicHolder;

public final class TwoTextHolder extends ViewHolderBase {
    public final DynamicHolder binding;

    public TwoTextHolder(View itemView) {
        super(itemView);
        int i;
        // Lookups are nested, so a later id is checked only after the earlier ones are found; i
        // records the first missing id.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.container, itemView);
        if (constraintLayout != null) {
            HVTextView subjectView = (HVTextView) ViewFinder.findChildViewById(R.id.subject, itemView);
            if (subjectView != null) {
                HVTextView subtitleView = (HVTextView) ViewFinder.findChildViewById(R.id.subtitle, itemView);
                if (subtitleView != null) {
                    // The row root itself must be a ConstraintLayout, or this cast throws.
                    binding = new DynamicHolder((ConstraintLayout) itemView, constraintLayout, subjectView, subtitleView, 5);
                    return;
                }
                i = R.id.subtitle;
            } else {
                i = R.id.subject;
            }
        } else {
            i = R.id.container;
        }
        // If the container is found but the subject view is missing, the message names
        // R.id.subject and the subtitle is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
    }
}
