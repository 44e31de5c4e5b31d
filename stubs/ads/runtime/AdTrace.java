// Stand-in for the ads SDK's trace log.
package ads.runtime;

import android.util.Log;

public final class AdTrace {
    private AdTrace() {
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
