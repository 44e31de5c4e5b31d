/*
 * Dialog click listener that does nothing for any type. InputDialog uses type 0 for its neutral
 * button, so that button triggers no callback.
 */
package app.ui2;

import android.content.DialogInterface;

import config.ConfigDialog;

public final class EmptyClickListener implements DialogInterface.OnClickListener {
    public final int type;

    public EmptyClickListener(int i) {
        this.type = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Every branch returns without side effects, so the type only selects an empty case.
        switch (this.type) {
            case 0:
                int inputType = InputDialog.TYPE_NONE;
                return;
            case 1:
                return;
            case 2:
                return;
            default:
                int configType = ConfigDialog.TYPE_NONE;
                return;
        }
    }
}
