// Stand-in for the ads SDK's shrunk logger: L logs a warning.
package A4;

import android.util.Log;

public final class g_2 {
    private g_2() {
    }

    public static void L(String message) {
        Log.w("Ads", message);
    }
}
