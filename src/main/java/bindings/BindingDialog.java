/*
 * Holds the two views of a one-field dialog; it only stores them and does no lookup.
 */
package bindings;

import android.view.View;

/** The view binding of a dialog with one input field: its root and the field. */
public final class BindingDialog {
    public final View root;
    public final View input;

    public BindingDialog(View root, View input) {
        this.root = root;
        this.input = input;
    }

    // settings2: the add-number dialog's binding (kind 23, SwitchConsumer 4), which
    // InputConfirmClickListener 1 reads as this class
    public BindingDialog(int kind, View root, View input) {
        // kind is not stored, so both constructors give the same object.
        this(root, input);
    }
}
