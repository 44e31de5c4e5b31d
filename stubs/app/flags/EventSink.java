// Stand-in for the measurement SDK's service that takes the events; there is no analytics
// backend here, so it only holds what its users read.
package app.flags;

public class EventSink {
    public final EventParams eventParams = new EventParams();

    /** Checks that a component of the service is there before it is used. */
    public static void checkComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
