/*
 * Abstract base that only keeps the watched EditText, fixed at construction; subclasses supply the
 * TextWatcher callbacks.
 */
package app.watchers;

import android.text.TextWatcher;
import android.widget.EditText;

/**
 * A watcher of one text field's edits; the dialog that shows the field detaches it when dismissed
 * (DismissListener).
 */
public abstract class InputWatcher implements TextWatcher {
    public final EditText editText;

    protected InputWatcher(EditText editText) {
        this.editText = editText;
    }
}
