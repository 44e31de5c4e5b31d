// Stand-in for the transport runtime's batch of stored events, by their row ids.
package eventmodel;

import java.util.List;

public final class EventBatch {
    public final List<Long> ids;

    public EventBatch(List<Long> ids) {
        this.ids = ids;
    }
}
