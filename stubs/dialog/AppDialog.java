// AppCompat's AlertDialog under the app's shrunk name: hands on to it, with the custom view that
// the subclasses put in controller.
package dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

public class AppDialog extends AlertDialog {
    public final DialogController controller = new DialogController();

    public AppDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // spacingSpecified is ignored here, whereas AppCompat's AlertController pads the custom
        // view with the spacing given to setView.
        if (controller.view != null) {
            setView(controller.view);
        } else if (controller.layoutResId != 0) {
            setView(getLayoutInflater().inflate(controller.layoutResId, null));
        }
        super.onCreate(savedInstanceState);
    }
}
