/*
 * Binds a SyncLog to a database row: the getter and setter go through the ProxyState, using the
 * column key held in H0_2's field e. The static methods e and f persist an unmanaged SyncLog. Each
 * first asks ProxyState.keyIn for an existing row. If there is none, it creates a new row, records
 * it in the cache and has write copy the date. Equality and hashing both defer to the ProxyState.
 */
package io.realm;

import io.realm.internal.B_2;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import java.util.HashMap;
import model.SyncLog;

/** The proxy of SyncLog: binds it to its row (generated code of the app's model). */
public class I0_2 extends SyncLog implements B_2 {
    public static final OsObjectSchemaInfo d = new OsObjectSchemaInfo.Builder("SyncLog")
            .addPersistedProperty("date", RealmFieldType.INTEGER, false).build();

    private final ProxyState state = new ProxyState();
    /**
     * The cast requires the column info in state to be an H0_2, so any other type throws
     * ClassCastException when the proxy is built.
     */
    private final H0_2 columns = (H0_2) state.columnInfo;

    @Override
    public ProxyState a() {
        return state;
    }

    @Override
    public long getDate() {
        return state.read().getLong(columns.e);
    }

    @Override
    public void setDate(long value) {
        state.write().set(columns.e, value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof B_2 && state.equals(((B_2) other).a());
    }

    @Override
    public int hashCode() {
        return state.hashCode();
    }

    /** Writes the fields of object, all but the key, into row; update: linked objects are updated too. */
    static void write(F_2 realm, Table table, H0_2 columns, long row, SyncLog object, HashMap cache, boolean update) {
        long ptr = table.b;
        // Only date is written, and the update flag is never read here.
        Table.nativeSetLong(ptr, columns.e, row, object.realmGet$date(), false);
    }

    /** Inserts object; returns its row key. */
    public static long e(F_2 realm, SyncLog object, HashMap cache) {
        // A result other than -1 is taken as the row the object already has: it is cached and
        // returned without creating or writing anything.
        long existing = ProxyState.keyIn(realm, object);
        if (existing != -1) {
            cache.put(object, existing);
            return existing;
        }
        Table table = realm.w.c(SyncLog.class);
        H0_2 columns = (H0_2) realm.w.a(SyncLog.class);
        long row = OsObject.createRow(table);
        // The row goes into the cache before write runs, so the entry is present even if write
        // throws.
        cache.put(object, row);
        write(realm, table, columns, row, object, cache, false);
        return row;
    }

    /** Inserts object, or writes it over the row with the same key; returns its row key. */
    public static long f(F_2 realm, SyncLog object, HashMap cache) {
        long existing = ProxyState.keyIn(realm, object);
        // SyncLog has no primary key to match on, so f, like e, creates a new row whenever keyIn
        // returns -1.
        if (existing != -1) {
            cache.put(object, existing);
            return existing;
        }
        Table table = realm.w.c(SyncLog.class);
        H0_2 columns = (H0_2) realm.w.a(SyncLog.class);
        long row = OsObject.createRow(table);
        cache.put(object, row);
        write(realm, table, columns, row, object, cache, true);
        return row;
    }
}
