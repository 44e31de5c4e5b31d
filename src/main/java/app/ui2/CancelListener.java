/*
 * Cancel listener that runs an optional zero-argument callback when a dialog is cancelled.
 */
package app.ui2;

import android.content.DialogInterface;

import app.functions.ZeroArgFunction;
import app.ui.handlers.ActionCallback;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final ZeroArgFunction callback;

    public CancelListener(ActionCallback actionCallback) {
        this.callback = actionCallback;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        ZeroArgFunction zeroArgFunction = this.callback;
        // A null callback makes cancelling do nothing instead of throwing.
        if (zeroArgFunction != null) {
            zeroArgFunction.invoke();
        }
    }
}
