// Stand-in for the crash reporter's logger of its events to analytics.
package events;

import android.os.Bundle;

public interface AnalyticsEventLogger {
    void logEvent(Bundle params);
}
