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
}
