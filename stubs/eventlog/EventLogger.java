// Stand-in for the crash reporter's logger of events to analytics.
package eventlog;

import android.os.Bundle;

public interface EventLogger {
    void logCrashlyticsEvent(Bundle params);
}
