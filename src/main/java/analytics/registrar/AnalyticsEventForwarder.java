/*
 * Forwards analytics events to a BindingDialog in one of two ways, chosen by the kind given at
 * construction. Kind 0 takes an EventFilter and reports only events whose name is in its name set.
 * Any other kind takes an IE target and reports events that carry an origin and are not in
 * AnalyticsFilters.blockedEvents.
 */
package analytics.registrar;

import android.os.Bundle;

import app.flags.EventListener;
import app.flags.EventNames;

import com.google.android.gms.internal.ads.IE;
import com.google.android.gms.internal.measurement.J1_2;

import dialogs.BindingDialog;

import events.EventFilter;

import java.util.Set;

import utils.AnnotationUtils;

public final class AnalyticsEventForwarder implements EventListener {

    /**
     * Picks the forwarding branch in onEvent: 0 means target is an EventFilter, and any other
     * value means target is an IE.
     */
    public final int kind;
    public final Object target;

    public AnalyticsEventForwarder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // app.flags.EventListener
    public final void onEvent(long timestampInMillis, Bundle params, String origin, String name) {
        switch (this.kind) {
            case 0:
                EventFilter eventFilter = (EventFilter) this.target;
                Set set = (Set) eventFilter.names;
                if (set.contains(name)) {
                    Bundle bundle = new Bundle();
                    J1_2 blockedEvents = AnalyticsFilters.blockedEvents;
                    // When mapName returns null, the event's own name is sent instead.
                    String mappedName = AnnotationUtils.mapName(name, EventNames.sourceNames, EventNames.targetNames);
                    bundle.putString("events", mappedName != null ? mappedName : name);
                    ((BindingDialog) eventFilter.dialog).send(2, bundle);
                }
                return;
            default:
                // Events with a null origin are dropped. The dialog gets message 3, with the name,
                // the timestamp and the untouched params bundle.
                if (origin != null && !AnalyticsFilters.blockedEvents.contains(name)) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("name", name);
                    bundle2.putLong("timestampInMillis", timestampInMillis);
                    bundle2.putBundle("params", params);
                    ((BindingDialog) ((IE) this.target).e).send(3, bundle2);
                }
                return;
        }
    }
}
