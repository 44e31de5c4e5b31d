// Stand-in for the analytics connector's filters: the event names that are never forwarded to a
// listener. None are blocked here.
package analytics.registrar;

import com.google.android.gms.internal.measurement.J1_2;

public final class AnalyticsFilters {
    public static final J1_2 blockedEvents = new J1_2();

    private AnalyticsFilters() {
    }
}
