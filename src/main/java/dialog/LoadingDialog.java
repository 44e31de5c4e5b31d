/*
 * Not cancelable, so back presses and outside touches do nothing and only code can dismiss it. Its
 * content is a default ProgressBar.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * Shown while a full-screen ad loads; the user cannot dismiss it.
 */
public final class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
        setCancelable(false);
        setContentView(new ProgressBar(context));
    }
}
