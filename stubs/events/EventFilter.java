// Stand-in for the analytics connector's registration of a listener for a set of event names:
// the names (a Set) and the listener they go to (dialog).
package events;

public final class EventFilter {
    public final Object names;
    public final Object dialog;

    public EventFilter(Object names, Object dialog) {
        this.names = names;
        this.dialog = dialog;
    }
}
