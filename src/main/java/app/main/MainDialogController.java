/*
 * Sets MainActivity's adsInitialized flag to true, but only when the activity has a consent
 * manager that reports itself available; otherwise nothing changes.
 */
package app.main;

import consent.DialogHelper;

import com.google.gson.internal.p_2;
import com.belmerel.emoji.sms.feature.main.MainActivity;

public final class MainDialogController {
    public final MainActivity activity;

    public MainDialogController(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void markDialogShown() {
        int i = MainActivity.initialValue;
        MainActivity mainActivity = this.activity;
        p_2.i(mainActivity, "this$0");
        DialogHelper dialogHelper = mainActivity.consentManager;
        if (dialogHelper == null || !dialogHelper.isAvailable()) {
            return;
        }
        // The previous value is discarded, so repeated calls simply leave the flag true.
        mainActivity.adsInitialized.getAndSet(true);
    }
}
