// Stand-in for the measurement SDK's event parameter builder: the parameters an event is logged
// with.
package app.flags;

import android.os.Bundle;

import java.util.List;

public final class EventParams {
    /** A copy of the parameters for the named event, without the keys listed as excluded. */
    public Bundle buildParams(String eventName, Bundle params, List<String> excludedKeys, boolean fromApp) {
        Bundle result = params == null ? new Bundle() : new Bundle(params);
        if (excludedKeys != null) {
            for (String key : excludedKeys) {
                result.remove(key);
            }
        }
        return result;
    }
}
