// Stand-in for the ads SDK's log.
package sdklog;

import android.util.Log;

public final class SdkLog {
    private SdkLog() {
    }

    public static void logException(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
