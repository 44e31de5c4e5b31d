/*
 * Maps PhoneNumber onto a table of five columns, with id as the key. An instance reads its row
 * through state.read() and writes through state.write(). The static methods bring unmanaged
 * objects in: m inserts, and n inserts or overwrites by id, both writing through write and keeping
 * a cache from object to row key. k builds a managed copy through OsObjectBuilder, and l copies
 * back out into a plain PhoneNumber.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.A_2;
import io.realm.internal.B_2;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.HashMap;
import java.util.Set;
import model.PhoneNumber;

/** The proxy of PhoneNumber: binds it to its row (generated code of the app's model). */
public class A0_2 extends PhoneNumber implements B_2 {
    public static final OsObjectSchemaInfo h = new OsObjectSchemaInfo.Builder("PhoneNumber")
            .addPersistedProperty("id", RealmFieldType.INTEGER, true)
            .addPersistedProperty("accountType", RealmFieldType.STRING, false)
            .addPersistedProperty("address", RealmFieldType.STRING, false)
            .addPersistedProperty("type", RealmFieldType.STRING, false)
            .addPersistedProperty("isDefault", RealmFieldType.BOOLEAN, false).build();

    private final ProxyState state = new ProxyState();
    /**
     * Must stay after state, because field initializers run in textual order and this one reads
     * state.columnInfo.
     */
    private final z0_2 columns = (z0_2) state.columnInfo;

    @Override
    public ProxyState a() {
        return state;
    }

    @Override
    public long getId() {
        return state.read().getLong(columns.e);
    }

    /**
     * Always throws after state.write(), so the key can only be set when the object is first
     * stored.
     */
    @Override
    public void setId(long value) {
        state.write();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String getAccountType() {
        return state.read().getString(columns.f);
    }

    @Override
    public void setAccountType(String value) {
        state.write().set(columns.f, value);
    }

    @Override
    public String getAddress() {
        return state.read().getString(columns.g);
    }

    @Override
    public void setAddress(String value) {
        state.write().set(columns.g, value);
    }

    @Override
    public String getType() {
        return state.read().getString(columns.h);
    }

    @Override
    public void setType(String value) {
        state.write().set(columns.h, value);
    }

    @Override
    public boolean isDefault() {
        return state.read().getBoolean(columns.i);
    }

    @Override
    public void setDefault(boolean value) {
        state.write().set(columns.i, value);
    }

    /**
     * Equality and hashCode both follow state, not field values; anything that is not a B_2
     * compares unequal.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof B_2 && state.equals(((B_2) other).a());
    }

    @Override
    public int hashCode() {
        return state.hashCode();
    }

    /** Writes the fields of object, all but the key, into row; update: linked objects are updated too. */
    static void write(F_2 realm, Table table, z0_2 columns, long row, PhoneNumber object, HashMap cache, boolean update) {
        // Each nullable string gets either its value or an explicit null, so an overwrite through
        // n clears a field that is now null.
        long ptr = table.b;
        String accountType = object.realmGet$accountType();
        if (accountType != null) {
            Table.nativeSetString(ptr, columns.f, row, accountType, false);
        } else {
            Table.nativeSetNull(ptr, columns.f, row, false);
        }
        String address = object.realmGet$address();
        if (address != null) {
            Table.nativeSetString(ptr, columns.g, row, address, false);
        } else {
            Table.nativeSetNull(ptr, columns.g, row, false);
        }
        String type = object.realmGet$type();
        if (type != null) {
            Table.nativeSetString(ptr, columns.h, row, type, false);
        } else {
            Table.nativeSetNull(ptr, columns.h, row, false);
        }
        // isDefault is a primitive, so it has no null branch.
        Table.nativeSetBoolean(ptr, columns.i, row, object.realmGet$isDefault(), false);
    }

    /** Inserts object; returns its row key. */
    public static long m(F_2 realm, PhoneNumber object, HashMap cache) {
        // A key other than -1 from keyIn means the object already has a row; that key is cached
        // and returned, and nothing is written.
        long existing = ProxyState.keyIn(realm, object);
        if (existing != -1) {
            cache.put(object, existing);
            return existing;
        }
        Table table = realm.w.c(PhoneNumber.class);
        z0_2 columns = (z0_2) realm.w.a(PhoneNumber.class);
        // m never looks for an existing row with this id; use n for ids that may already be
        // stored.
        long row = OsObject.createRowWithPrimaryKey(table, columns.e, object.realmGet$id());
        // The row is cached before the fields are written, so later lookups in the same cache find
        // it instead of inserting the object again.
        cache.put(object, row);
        write(realm, table, columns, row, object, cache, false);
        return row;
    }

    /** Inserts object, or writes it over the row with the same key; returns its row key. */
    public static long n(F_2 realm, PhoneNumber object, HashMap cache) {
        long existing = ProxyState.keyIn(realm, object);
        if (existing != -1) {
            cache.put(object, existing);
            return existing;
        }
        Table table = realm.w.c(PhoneNumber.class);
        z0_2 columns = (z0_2) realm.w.a(PhoneNumber.class);
        // Example: if id 42 is already stored, that row is overwritten; with no match, findFirst
        // gives -1 and a new row is made.
        long row = table.findFirst(columns.e, object.realmGet$id());
        if (row == -1) {
            row = OsObject.createRowWithPrimaryKey(table, columns.e, object.realmGet$id());
        }
        cache.put(object, row);
        write(realm, table, columns, row, object, cache, true);
        return row;
    }

    /** A managed copy of object, written over the row with the same key when update finds one. */
    public static PhoneNumber k(F_2 realm, z0_2 columns, PhoneNumber object, boolean update, HashMap cache, Set flags) {
        // An object already managed by this realm is returned as is. A cache hit returns the copy
        // this pass already made, so one source yields one managed object.
        if (ProxyState.belongsTo(realm, object)) {
            return object;
        }
        Object cached = cache.get(object);
        if (cached != null) {
            return (PhoneNumber) cached;
        }
        Table table = realm.w.c(PhoneNumber.class);
        // All five values, key included, are gathered in the builder before ProxyState.bind turns
        // them into a row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.U(columns.e, object.realmGet$id());
        builder.Y(columns.f, object.realmGet$accountType());
        builder.Y(columns.g, object.realmGet$address());
        builder.Y(columns.h, object.realmGet$type());
        builder.S(columns.i, object.realmGet$isDefault());
        PhoneNumber proxy = (PhoneNumber) ProxyState.bind(realm, table, columns.e, object.realmGet$id(), builder, update, PhoneNumber.class, object, cache);
        return proxy;
    }

    /** An unmanaged copy of source made at depth; linked objects are copied one level deeper. */
    public static PhoneNumber l(PhoneNumber source, int depth, HashMap cache) {
        if (source == null) {
            return null;
        }
        // Depth example: first seen at depth 2, a new copy is recorded at 2; met again at 1, that
        // same copy is reused, its recorded depth drops to 1 and its fields are copied again; met
        // at 3, the recorded copy returns untouched.
        A_2 cached = (A_2) cache.get(source);
        PhoneNumber copy;
        if (cached == null) {
            copy = new PhoneNumber();
            cache.put(source, new A_2(depth, copy));
        } else if (depth >= cached.a) {
            return (PhoneNumber) cached.b;
        } else {
            copy = (PhoneNumber) cached.b;
            cached.a = depth;
        }
        copy.realmSet$id(source.realmGet$id());
        copy.realmSet$accountType(source.realmGet$accountType());
        copy.realmSet$address(source.realmGet$address());
        copy.realmSet$type(source.realmGet$type());
        copy.realmSet$isDefault(source.realmGet$isDefault());
        return copy;
    }
}
