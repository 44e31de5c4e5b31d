/*
 * Rating bar listener that changes a text view's message as the rating changes. A rating strictly
 * above the dialog's threshold shows rate_good, and an equal or lower rating shows rate_feedback.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.widget.RatingBar;

import androidx.appcompat.widget.u1_2;

import com.belmerel.emoji.sms.common.widget.HVTextView;

import app.rating.RatingDialog;
import com.belmerel.emoji.sms.R;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final Activity activity;
    public final RatingDialog dialogConfig;
    public final u1_2 binding;

    public RatingChangeListener(u1_2 binding, RatingDialog ratingDialog, Activity activity) {
        this.binding = binding;
        this.dialogConfig = ratingDialog;
        this.activity = activity;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        u1_2 binding = this.binding;
        RatingDialog ratingDialog = this.dialogConfig;
        // The nested comparison yields 1, 0 or -1, and only 1 selects rate_good. With a threshold
        // of 3.0, a rating of 3.5 shows rate_good while 3.0 shows rate_feedback. fromUser is
        // ignored, so changes made in code also update the text.
        Context context = this.activity;
        ((HVTextView) binding.c).setText(context.getString((rating > ratingDialog.threshold ? 1 : (rating == ratingDialog.threshold ? 0 : -1)) > 0 ? R.string.rate_good : R.string.rate_feedback));
    }
}
