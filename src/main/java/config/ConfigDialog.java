/*
 * Wraps an inflated binding in an app dialog and points the dialog's controller at the binding's
 * root, so the dialog shows that layout.
 */
package config;

import android.content.Context;

import bindings.BindingDialog;
import dialog.AppDialog;

/** A dialog that asks for a number in its one input field (its buttons read the field). */
public final class ConfigDialog extends AppDialog {
    public static final int TYPE_NONE = 0;
    public final BindingDialog binding;

    public ConfigDialog(Context context, BindingDialog binding) {
        super(context, 0);
        this.binding = binding;
        controller.view = binding.root;
    }
}
