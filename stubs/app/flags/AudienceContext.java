// Stand-in for the measurement SDK's audience evaluation context: where problems are logged.
package app.flags;

import android.util.Log;

public final class AudienceContext {
    public final ProblemLog problemLog = new ProblemLog();

    public static final class ProblemLog {
        public void logValue(Object value, String message) {
            Log.w("FA", message + ": " + value);
        }
    }
}
