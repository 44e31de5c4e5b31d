package dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

/**
 * The app's alert dialog (AppCompat's AlertDialog under its shrunk name): its controller holds the
 * custom view that the dialog shows, set before the dialog is first shown.
 */
public class AppDialog extends AlertDialog {
    public final DialogController controller = new DialogController();

    public AppDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (controller.view != null) {
            setView(controller.view);
        }
        super.onCreate(savedInstanceState);
    }
}
