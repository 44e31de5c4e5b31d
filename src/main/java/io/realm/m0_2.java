/*
 * Binds BlockedNumber to a row of two columns: the getters and setters reach id and address
 * through state. f inserts a detached object and h reuses the row whose id matches; g and i run
 * them over an iterator. e builds a managed copy through bind. All of them share a cache from
 * object to row key or copy, so an object met twice in one batch is stored once.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.B_2;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import model.BlockedNumber;

/** The proxy of BlockedNumber: binds it to its row (generated code of the app's model). */
public class m0_2 extends BlockedNumber implements B_2 {
    /**
     * The property flagged true, id, is the one used as the row key by createRowWithPrimaryKey and
     * findFirst below.
     */
    public static final OsObjectSchemaInfo e = new OsObjectSchemaInfo.Builder("BlockedNumber")
            .addPersistedProperty("id", RealmFieldType.INTEGER, true)
            .addPersistedProperty("address", RealmFieldType.STRING, false).build();

    private final ProxyState state = new ProxyState();
    private final l0_2 columns = (l0_2) state.columnInfo;

    @Override
    public ProxyState a() {
        return state;
    }

    @Override
    public long getId() {
        return state.read().getLong(columns.e);
    }

    @Override
    public void setId(long value) {
        // Always throws, after state.write(); the id is set only when the row is created, and
        // write never touches it.
        state.write();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String getAddress() {
        return state.read().getString(columns.f);
    }

    @Override
    public void setAddress(String value) {
        state.write().set(columns.f, value);
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash both delegate to state, so two proxies compare equal exactly when
        // their states do.
        return other instanceof B_2 && state.equals(((B_2) other).a());
    }

    @Override
    public int hashCode() {
        return state.hashCode();
    }

    /** Writes the fields of object, all but the key, into row; update: linked objects are updated too. */
    static void write(F_2 realm, Table table, l0_2 columns, long row, BlockedNumber object, HashMap cache, boolean update) {
        long ptr = table.b;
        String address = object.realmGet$address();
        // A null address is written as null rather than skipped, so writing over an existing row
        // in h also clears its old address.
        if (address != null) {
            Table.nativeSetString(ptr, columns.f, row, address, false);
        } else {
            Table.nativeSetNull(ptr, columns.f, row, false);
        }
    }

    /** Inserts object; returns its row key. */
    public static long f(F_2 realm, BlockedNumber object, HashMap cache) {
        long existing = ProxyState.keyIn(realm, object);
        // Any value other than -1 from keyIn is treated as already stored: its key is cached and
        // returned, with nothing written.
        if (existing != -1) {
            cache.put(object, existing);
            return existing;
        }
        Table table = realm.w.c(BlockedNumber.class);
        l0_2 columns = (l0_2) realm.w.a(BlockedNumber.class);
        long row = OsObject.createRowWithPrimaryKey(table, columns.e, object.realmGet$id());
        // The row is cached before its fields are written, so anything met later in the same batch
        // maps the object to this row instead of inserting it again.
        cache.put(object, row);
        write(realm, table, columns, row, object, cache, false);
        return row;
    }

    /** Inserts object, or writes it over the row with the same key; returns its row key. */
    public static long h(F_2 realm, BlockedNumber object, HashMap cache) {
        long existing = ProxyState.keyIn(realm, object);
        if (existing != -1) {
            cache.put(object, existing);
            return existing;
        }
        Table table = realm.w.c(BlockedNumber.class);
        l0_2 columns = (l0_2) realm.w.a(BlockedNumber.class);
        // For example, an object with id 7 reuses the row found for 7 and has its address
        // overwritten. findFirst gives -1 when no row has that id, and only then is a row created.
        long row = table.findFirst(columns.e, object.realmGet$id());
        if (row == -1) {
            row = OsObject.createRowWithPrimaryKey(table, columns.e, object.realmGet$id());
        }
        cache.put(object, row);
        write(realm, table, columns, row, object, cache, true);
        return row;
    }

    /** insert of each remaining object of iterator not handled yet. */
    public static void g(F_2 realm, Iterator iterator, HashMap cache) {
        while (iterator.hasNext()) {
            BlockedNumber object = (BlockedNumber) iterator.next();
            // Objects already in cache, such as those stored earlier in the same batch, are
            // skipped.
            if (!cache.containsKey(object)) {
                f(realm, object, cache);
            }
        }
    }

    /** insertOrUpdate of each remaining object of iterator not handled yet. */
    public static void i(F_2 realm, Iterator iterator, HashMap cache) {
        while (iterator.hasNext()) {
            BlockedNumber object = (BlockedNumber) iterator.next();
            if (!cache.containsKey(object)) {
                h(realm, object, cache);
            }
        }
    }

    /** A managed copy of object, written over the row with the same key when update finds one. */
    public static BlockedNumber e(F_2 realm, l0_2 columns, BlockedNumber object, boolean update, HashMap cache, Set flags) {
        // An object bound to this realm is returned as it is, and one already copied in this call
        // returns the earlier copy, so nothing is built twice.
        if (ProxyState.belongsTo(realm, object)) {
            return object;
        }
        Object cached = cache.get(object);
        if (cached != null) {
            return (BlockedNumber) cached;
        }
        Table table = realm.w.c(BlockedNumber.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.U(columns.e, object.realmGet$id());
        builder.Y(columns.f, object.realmGet$address());
        BlockedNumber proxy = (BlockedNumber) ProxyState.bind(realm, table, columns.e, object.realmGet$id(), builder, update, BlockedNumber.class, object, cache);
        return proxy;
    }
}
