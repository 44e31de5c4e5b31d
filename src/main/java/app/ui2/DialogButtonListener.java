/*
 * Click listener for the ContactsDialog buttons. Type 0 runs the dialog's positive action and any
 * other type runs its negative action. When the chosen action is null, the dialog is dismissed
 * instead. After an action runs, the listener does not dismiss the dialog, so closing it is left
 * to the action.
 */
package app.ui2;

import android.view.View;

import kotlin.Unit;
import app.functions.ZeroArgFunction;

public final class DialogButtonListener implements View.OnClickListener {
    public final int type;
    public final ContactsDialog dialog;

    public DialogButtonListener(ContactsDialog contactsDialog, int i) {
        this.type = i;
        this.dialog = contactsDialog;
    }

    @Override
    public final void onClick(View view) {
        Object obj;
        switch (this.type) {
            case 0:
                ContactsDialog contactsDialog = this.dialog;
                ZeroArgFunction zeroArgFunction = contactsDialog.positiveAction;
                if (zeroArgFunction != null) {
                    zeroArgFunction.invoke();
                    // Unit.INSTANCE only marks that an action ran. A non-null obj skips the
                    // dismiss below.
                    obj = Unit.INSTANCE;
                } else {
                    obj = null;
                }
                // Without an action the button just closes the dialog
                if (obj == null) {
                    contactsDialog.dismiss();
                    return;
                }
                return;
            // Mirrors case 0, using negativeAction.
            default:
                ContactsDialog contactsDialog2 = this.dialog;
                ZeroArgFunction zeroArgFunction2 = contactsDialog2.negativeAction;
                if (zeroArgFunction2 != null) {
                    zeroArgFunction2.invoke();
                    obj = Unit.INSTANCE;
                } else {
                    obj = null;
                }
                if (obj == null) {
                    contactsDialog2.dismiss();
                    return;
                }
                return;
        }
    }
}
