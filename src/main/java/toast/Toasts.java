/*
 * Shows a short toast for a string resource id; the class cannot be instantiated.
 */
package toast;

import android.content.Context;
import android.widget.Toast;

/** Short toasts of a string resource. */
public final class Toasts {
    private Toasts() {
    }

    public static void show(Context context, int messageId) {
        Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
    }
}
