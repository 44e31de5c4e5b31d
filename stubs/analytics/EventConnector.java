// Stand-in for the measurement SDK's connector that other SDKs log their events through.
package analytics;

import android.os.Bundle;

public interface EventConnector {
    void logEvent(String origin, String name, Bundle params);
}
