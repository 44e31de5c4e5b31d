// Stand-in for the measurement SDK's service that takes the events; there is no analytics
// backend here, so it only holds what its users read.
package app.flags;

public class EventSink {
    public final EventParams eventParams = new EventParams();
    /** u the session's stored state, t the configuration, w where problems are logged, V the session tracker. */
    public final SessionState u = new SessionState();
    public final ConfigHolder t = new ConfigHolder();
    public final AudienceContext w = new AudienceContext();
    public final SessionTracker V = new SessionTracker();
    /** Whether collection is off (b()). */
    public boolean collectionDisabled;

    /** Checks that the session state is there before it is used. */
    public static void h(SessionState state) {
        checkComponent(state);
    }

    /** Checks that a component is there before it is used. */
    public static void j(Object component) {
        checkComponent(component);
    }

    public boolean b() {
        return collectionDisabled;
    }

    /** Checks that a component of the service is there before it is used. */
    public static void checkComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
