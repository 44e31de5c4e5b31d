// Stand-in for the transport runtime's reader of stored events from a query: the rows' ids (the
// first column) as a batch.
package eventcallbacks;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import eventmodel.EventBatch;
import persistence.EventStore;
import transport.EventContext;

public final class CursorCallback {
    public final EventStore store;
    public final Map metadata;
    public final EventContext context;
    public final int kind;

    public CursorCallback(EventStore store, Map metadata, EventContext context, int kind) {
        this.store = store;
        this.metadata = metadata;
        this.context = context;
        this.kind = kind;
    }

    public Object apply(Cursor cursor) {
        List<Long> ids = new ArrayList<>();
        while (cursor.moveToNext()) {
            ids.add(cursor.getLong(0));
        }
        return new EventBatch(ids);
    }
}
