// Stand-in for the data store library (Realm can't run on the JVM): the rows a query finds, found
// again after a change to the store that the thread reads (on a looper thread, when the change's
// notice reaches it, as the listeners are told), and the listeners told when they change.
package io.realm.internal;

import io.realm.e_2;
import io.realm.i0_2;

import java.util.ArrayList;
import java.util.List;

public final class OsResults {
    public final e_2 realm;
    public final Table table;
    private final TableQuery query;
    private List<Long> rows;
    private long seen = -1;

    public OsResults(e_2 realm, TableQuery query) {
        this.realm = realm;
        this.table = query.table;
        this.query = query;
    }

    /** Results that hold the given rows. */
    public OsResults(e_2 realm, Table table, List<Long> rows) {
        this.realm = realm;
        this.table = table;
        this.query = null;
        this.rows = new ArrayList<>(rows);
    }

    /** The keys of the rows found, as the store stands for this thread. */
    public synchronized List<Long> rows() {
        MemoryFile file = table.file;
        long changes = file.changesSeen();
        if (query != null && (rows == null || (!file.frozen && changes != seen))) {
            rows = query.find();
            seen = changes;
        }
        return rows;
    }

    /** The rows found with the stamps of each and of the rows they link to; changes with them. */
    public List<Object> state() {
        List<Object> state = new ArrayList<>();
        for (long row : rows()) {
            state.add(row);
            table.fingerprint(row, 1, state);
        }
        return state;
    }

    /** Whether the results can still be read. */
    public boolean j() {
        return !realm.K();
    }

    /** Tells listener, on this thread, each time a commit changes the results. */
    public void a(io.realm.z_2 results, l_2 listener) {
        table.file.addNotifier(new MemoryFile.Notifier(realm, results, listener) {
            @Override
            protected Object state() {
                return realm.K() ? List.of() : OsResults.this.state();
            }

            @Override
            protected void deliver() {
                if (!realm.K()) {
                    listener.listener.a(results);
                }
            }
        });
    }

    /** Stops telling listener. */
    public void l(io.realm.z_2 results, l_2 listener) {
        table.file.removeNotifier(results, listener);
    }
}
