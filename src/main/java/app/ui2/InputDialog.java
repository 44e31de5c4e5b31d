/*
 * Builds a single-field text input dialog. The inflated layout's root is itself the edit text,
 * which shows the given hint and becomes the controller's view. All three buttons report to the
 * same callback: positive sends the typed text, negative sends an empty string, and neutral sends
 * nothing.
 */
package app.ui2;

import android.app.Activity;
import android.view.View;

import com.belmerel.emoji.sms.common.widget.HVEditText;

import dialog.AppDialog;
import dialog.DialogController;
import app.functions.OneArgFunction;
import inputs.DialogBinding;
import com.belmerel.emoji.sms.R;

public final class InputDialog extends AppDialog {
    public static final int TYPE_NONE = 0;
    public final DialogBinding binding;

    public InputDialog(Activity activity, String str, OneArgFunction oneArgFunction) {
        super(activity, 0);
        View inflate = View.inflate(activity, R.layout.text_input_dialog, null);
        // The cast below requires the layout root to be an HVEditText. A null inflate result
        // throws NullPointerException("rootView").
        if (inflate != null) {
            HVEditText editText = (HVEditText) inflate;
            this.binding = new DialogBinding(editText, editText);
            editText.setHint(str);
            DialogController controller = this.controller;
            controller.view = editText;
            controller.layoutResId = 0;
            controller.spacingSpecified = false;
            // The values -3, -2 and -1 are DialogInterface's BUTTON_NEUTRAL, BUTTON_NEGATIVE and
            // BUTTON_POSITIVE.
            setButton(-3, activity.getString(R.string.dialog_neutral), new EmptyClickListener(0));
            setButton(-2, activity.getString(R.string.dialog_negative), new CallbackClickListener(0, oneArgFunction));
            // Passing this lets the listener read binding.editText at click time, after
            // construction has finished.
            setButton(-1, activity.getString(R.string.dialog_positive), new InputConfirmClickListener(0, oneArgFunction, this));
            return;
        }
        throw new NullPointerException("rootView");
    }
}
