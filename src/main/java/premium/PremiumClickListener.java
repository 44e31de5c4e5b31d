/*
 * Serves several buttons on the premium screen with one View.OnClickListener, choosing the
 * behaviour from the action code given at construction. Codes 0 to 3 act directly on the activity,
 * and any other code pushes the current plan to the activity's stateSubject.
 */
package premium;

import android.view.View;

import com.google.gson.internal.p_2;
import com.belmerel.emoji.sms.feature.premium.PremiumActivity;

public final class PremiumClickListener implements View.OnClickListener
{
    public final int action;
    public final PremiumActivity activity;

    public PremiumClickListener(PremiumActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PremiumActivity activity = this.activity;
        // 0 closes the screen. 1, 2 and 3 store that plan number in selectedPlan and restyle the
        // buttons.
        switch (this.action) {
            case 0: {
                int marker = PremiumActivity.ZERO;
                p_2.i(activity, "this$0");
                activity.finish();
                return;
            }
            case 1: {
                int marker = PremiumActivity.ZERO;
                p_2.i(activity, "this$0");
                activity.selectedPlan = 1;
                activity.updateButtonStyles();
                return;
            }
            case 2: {
                int marker = PremiumActivity.ZERO;
                p_2.i(activity, "this$0");
                activity.selectedPlan = 2;
                activity.updateButtonStyles();
                return;
            }
            case 3: {
                int marker = PremiumActivity.ZERO;
                p_2.i(activity, "this$0");
                activity.selectedPlan = 3;
                activity.updateButtonStyles();
                return;
            }
            // Any other code publishes the plan currently selected, for example 2 after a tap on
            // the action-2 button, to stateSubject.
            default: {
                int marker = PremiumActivity.ZERO;
                p_2.i(activity, "this$0");
                Integer plan = activity.selectedPlan;
                activity.stateSubject.onNext(plan);
                return;
            }
        }
    }
}
