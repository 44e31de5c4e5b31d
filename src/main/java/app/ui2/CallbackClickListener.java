/*
 * Dialog click listener that sends a fixed value to a one-argument callback, chosen by the type
 * given at construction: type 0 sends an empty string and any other type sends the integer 0.
 */
package app.ui2;

import android.content.DialogInterface;

import config.ConfigDialog;
import app.functions.OneArgFunction;

public final class CallbackClickListener implements DialogInterface.OnClickListener {
    public final OneArgFunction listener;
    public final int type;

    public CallbackClickListener(int i, OneArgFunction oneArgFunction) {
        this.type = i;
        this.listener = oneArgFunction;
    }

    /**
     * Both dialog arguments are ignored. InputDialog uses type 0 for its negative button, so
     * pressing that button reports "" to the callback.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int type = this.type;
        OneArgFunction oneArgFunction = this.listener;
        switch (type) {
            case 0:
                oneArgFunction.invoke("");
                return;
            default:
                int configType = ConfigDialog.TYPE_NONE;
                oneArgFunction.invoke(0);
                return;
        }
    }
}
