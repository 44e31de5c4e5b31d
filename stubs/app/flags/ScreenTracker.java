// Stand-in for the measurement SDK's screen tracker: it keeps the screen on view and logs each
// screen view (to the log: there is no analytics backend here).
package app.flags;

import android.os.Bundle;
import android.util.Log;

public class ScreenTracker {
    public final Object owner;
    public ScreenState current;

    public ScreenTracker(EventSink owner) {
        this.owner = owner;
    }

    public void logScreenView(ScreenState previous, ScreenState next, long timestamp, boolean manual, Bundle params) {
        current = next;
        Log.d("FA", "screen_view " + (next == null ? null : next.screenName) + " at " + timestamp + " " + params);
    }
}
