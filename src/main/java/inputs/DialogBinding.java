package inputs;

import android.view.View;

/** The view binding of the text input dialog, whose root is the edit text itself. */
public final class DialogBinding {
    public final View root;
    public final View editText;

    public DialogBinding(View root, View editText) {
        this.root = root;
        this.editText = editText;
    }
}
