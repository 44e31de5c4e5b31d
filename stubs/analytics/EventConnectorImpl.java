// Stand-in for the measurement SDK's connector: there is no analytics backend here, so an event
// goes to the log.
package analytics;

import android.os.Bundle;
import android.util.Log;

public final class EventConnectorImpl implements EventConnector {
    @Override
    public void logEvent(String origin, String name, Bundle params) {
        Log.d("FA", "event " + name + " from " + origin + " " + params);
    }
}
