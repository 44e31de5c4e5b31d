/*
 * Cleans up when a dialog is dismissed: the kind passed in decides whether the target is disposed
 * as an RxJava Disposable or is an InputWatcher detached from its edit text.
 */
package app.intents;

import android.content.DialogInterface;

import app.watchers.InputWatcher;

import com.google.gson.internal.p_2;

import io.reactivex.disposables.Disposable;

public final class DismissListener implements DialogInterface.OnDismissListener {
    /**
     * Kinds 0 and 1 both dispose the target, and any other value treats it as an InputWatcher, so
     * the target's type must match the kind or onDismiss throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DismissListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((Disposable) target).dispose();
                return;
            case 1:
                ((Disposable) target).dispose();
                return;
            default: {
                InputWatcher textWatcher = (InputWatcher) target;
                p_2.i(textWatcher, "$textWatcher");
                // The watcher removes itself from its own stored edit text, so edits made after
                // the dialog is gone no longer reach it.
                textWatcher.editText.removeTextChangedListener(textWatcher);
                return;
            }
        }
    }
}
