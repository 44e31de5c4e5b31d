/*
 * Dialog click listener that reads the text of a dialog's edit field and delivers it. The type
 * decides which dialog and receiver the two stored objects are cast to. Type 0 passes InputDialog
 * text to a callback. Type 1 pushes BindingDialog text into a ContactsPresenter's input subject.
 * Other types parse ConfigDialog text as a base-10 integer for a callback.
 */
package app.ui2;

import android.content.DialogInterface;

import bindings.BindingDialog;
import com.belmerel.emoji.sms.common.widget.HVEditText;
import config.ConfigDialog;
import app.functions.OneArgFunction;
import presenter.ContactsPresenter;
import text.NumberParser;

public final class InputConfirmClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object target;

    /**
     * The second argument becomes target (the receiver) and the third becomes owner (the dialog).
     * This matches InputDialog passing the callback and then itself.
     */
    public InputConfirmClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.owner = obj2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int type = this.type;
        Object obj = this.owner;
        Object obj2 = this.target;
        // The stored objects must match the classes the chosen case casts to, or the cast throws
        // ClassCastException.
        switch (type) {
            case 0:
                OneArgFunction oneArgFunction = (OneArgFunction) obj2;
                InputDialog inputDialog = (InputDialog) obj;
                oneArgFunction.invoke(String.valueOf(((HVEditText) inputDialog.binding.editText).getText()));
                return;
            case 1:
                ContactsPresenter contactsPresenter = (ContactsPresenter) obj2;
                BindingDialog bindingDialog = (BindingDialog) obj;
                contactsPresenter.inputSubject.onNext(String.valueOf(((HVEditText) bindingDialog.input).getText()));
                return;
            default:
                OneArgFunction oneArgFunction2 = (OneArgFunction) obj2;
                ConfigDialog configDialog = (ConfigDialog) obj;
                int configType = ConfigDialog.TYPE_NONE;
                Integer parsed = NumberParser.parseIntOrNull(10, String.valueOf(((HVEditText) configDialog.binding.input).getText()));
                // A null result from the parser is reported as 0, while a parsed value such as 42
                // is passed through unchanged.
                oneArgFunction2.invoke(Integer.valueOf(parsed != null ? parsed.intValue() : 0));
                return;
        }
    }
}
