// Stand-in for the ads SDK's services: its utilities and its error reporter (to the log).
package v4;

import android.util.Log;

public final class AdsServices {
    public static final AdsServices current = new AdsServices();

    public final Object util = new Object();
    public final ErrorReporter errorReporter = new ErrorReporter();

    public static final class ErrorReporter {
        public void report(String where, Throwable throwable) {
            Log.w("Ads", where, throwable);
        }
    }
}
