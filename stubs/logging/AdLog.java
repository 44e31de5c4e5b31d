// Stand-in for the ads SDK's log, under the name the paid-event code uses.
package logging;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void warn(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
