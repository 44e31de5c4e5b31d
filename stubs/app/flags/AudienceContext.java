// Stand-in for the measurement SDK's audience evaluation context: where problems are logged.
package app.flags;

import android.util.Log;

public final class AudienceContext {
    public final ProblemLog problemLog = new ProblemLog();
    /** The loggers that a log line is routed to by its level and origin. */
    public final EventLogger Z = new EventLogger(android.util.Log.ERROR);
    public final EventLogger u = new EventLogger(android.util.Log.WARN);
    public final EventLogger t = new EventLogger(android.util.Log.WARN);
    public final EventLogger w = new EventLogger(android.util.Log.WARN);
    public final EventLogger a0 = new EventLogger(android.util.Log.INFO);
    public final EventLogger W = new EventLogger(android.util.Log.DEBUG);
    public final EventLogger V = new EventLogger(android.util.Log.DEBUG);
    public final EventLogger X = new EventLogger(android.util.Log.DEBUG);
    public final EventLogger Y = new EventLogger(android.util.Log.VERBOSE);

    public static final class ProblemLog {
        public void logValue(Object value, String message) {
            Log.w("FA", message + ": " + value);
        }
    }
}
