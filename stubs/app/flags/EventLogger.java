// Stand-in for the measurement SDK's logger of one level (to the log: there is no analytics
// backend here): b() a message, c() d() e() a message with one, two or three arguments.
package app.flags;

import android.util.Log;

public final class EventLogger {
    public final int priority;

    public EventLogger(int priority) {
        this.priority = priority;
    }

    public void b(String message) {
        Log.println(priority, "FA", message);
    }

    public void c(Object arg, String message) {
        Log.println(priority, "FA", message + ": " + arg);
    }

    public void d(Object arg1, Object arg2, String message) {
        Log.println(priority, "FA", message + ": " + arg1 + ", " + arg2);
    }

    public void e(String message, Object arg1, Object arg2, Object arg3) {
        Log.println(priority, "FA", message + ": " + arg1 + ", " + arg2 + ", " + arg3);
    }
}
