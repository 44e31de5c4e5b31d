/*
 * Groups two views fixed at construction; both fields are public and final.
 */
package app.databinding;

import android.view.View;

/** The view binding of the policy dialog: its root and the check box that accepts the policy (DispatchingClickListener kind 7). */
public final class BindingHolder {
    public final View root;
    /**
     * Typed as a plain View, so a caller must cast it to use check-box methods.
     */
    public final View checkBox;

    public BindingHolder(View root, View checkBox) {
        this.root = root;
        this.checkBox = checkBox;
    }
}
