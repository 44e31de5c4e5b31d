/*
 * Exposes the dialog's one text field under two names, input and editText, so code using either
 * name reads the same view.
 */
package inputs;

import android.view.View;

import com.belmerel.emoji.sms.common.widget.HVEditText;

/**
 * The text dialog's views (text_input_dialog): its root is the text field, read as input by the
 * rename dialog and as editText by the confirm click.
 */
public final class DialogBinding {
    public final View root;
    public final HVEditText input;
    public final HVEditText editText;

    public DialogBinding(View root, HVEditText input) {
        this.root = root;
        this.input = input;
        // Both fields hold the very same view object.
        this.editText = input;
    }
}
