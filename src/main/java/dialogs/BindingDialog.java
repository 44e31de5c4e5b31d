/*
 * Holds a root view and chooseColor, which is typed only as Object, so callers must cast it. send
 * writes one debug log line; a null extras prints as "null".
 */
package dialogs;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

/**
 * The view binding of a colour swatch of the colour list (its root and the swatch's image,
 * chooseColor); as the analytics connector's listener it takes the messages that the connector
 * sends it (there is no analytics service here: they go to the log).
 */
public final class BindingDialog {
    public final View root;
    public final Object chooseColor;

    public BindingDialog(View root, Object chooseColor) {
        this.root = root;
        this.chooseColor = chooseColor;
    }

    public void send(int id, Bundle extras) {
        Log.d("AnalyticsConnector", "message " + id + ": " + extras);
    }
}
