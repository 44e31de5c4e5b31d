// AppCompat's AlertController under the app's shrunk name: the custom view of a dialog (AppDialog
// hands it to AppCompat's AlertDialog when the dialog is created).
package dialog;

import android.view.View;

public final class DialogController {
    public View view;
    public int layoutResId;
    public boolean spacingSpecified;
}
