// Stand-in: the transport runtime's count of events of one source dropped for one reason.
package app.bridge;

import logging.DropReason;

public final class DroppedEvent {
    public final String logSource;
    public final DropReason reason;
    public final long count;
    public final int kind;

    public DroppedEvent(String logSource, DropReason reason, long count, int kind) {
        this.logSource = logSource;
        this.reason = reason;
        this.count = count;
        this.kind = kind;
    }
}
