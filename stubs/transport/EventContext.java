// Stand-in for the transport runtime's context of stored events: the backend and priority they
// are for.
package transport;

public final class EventContext {
    public final String backendName;
    public final int priority;

    public EventContext(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
