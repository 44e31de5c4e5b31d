// Stand-in for the measurement SDK's router of log lines to its service (e).
package app.flags;

public final class EventRouter {
    public final EventSink e;

    public EventRouter(EventSink e) {
        this.e = e;
    }
}
