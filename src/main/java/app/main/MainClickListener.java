/*
 * Handles a click for MainActivity in one of two ways: kind 0 opens search, and any other kind
 * opens the premium screen through the activity's navigator.
 */
package app.main;

import android.view.View;

import com.google.gson.internal.p_2;
import com.belmerel.emoji.sms.feature.main.MainActivity;

import app.intents.IntentLauncher;

public final class MainClickListener implements View.OnClickListener {
    /**
     * Only 0 is special; every other value, negative ones included, takes the premium path.
     */
    public final int kind;
    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = MainActivity.initialValue;
                p_2.i(mainActivity, "this$0");
                mainActivity.showSearch();
                break;
            default:
                int i3 = MainActivity.initialValue;
                p_2.i(mainActivity, "this$0");
                IntentLauncher intentLauncher = mainActivity.navigator;
                // A null navigator ends in a thrown NullPointerException, so it must be set before
                // a premium-kind listener can fire.
                if (intentLauncher == null) {
                    p_2.R("navigator");
                    throw null;
                }
                intentLauncher.openPremium();
                break;
        }
    }
}
