// Stand-in for the measurement SDK's recorder of user-set values (to the log: there is no
// analytics backend here).
package app.flags;

import android.util.Log;

public class ValueRecorder {
    public void recordValue(long timestamp, Object value, String origin, String name) {
        Log.d("FA", "value " + name + "=" + value + " from " + origin + " at " + timestamp);
    }
}
