/*
 * Binds Contact to a row keyed by the string lookupKey, with a list of PhoneNumber links and four
 * plain fields. Getters and setters go through state. The static p and r insert or
 * insert-or-update detached contacts, taking each linked number's key from A0_2. q and s run them
 * over an iterator and skip objects already in the cache. n builds a managed copy through bind,
 * and o makes a plain Contact copy of a source, tracking depth so that an object reached again at
 * a shallower depth is refilled.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.A_2;
import io.realm.internal.B_2;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import model.Contact;
import model.PhoneNumber;

/** The proxy of Contact: binds it to its row (generated code of the app's model). */
public class q0_2 extends Contact implements B_2 {
    /**
     * lookupKey, the property flagged true, is a string, so the row key given to
     * createRowWithPrimaryKey and findFirst here is a string rather than a number.
     */
    public static final OsObjectSchemaInfo j = new OsObjectSchemaInfo.Builder("Contact")
            .addPersistedProperty("lookupKey", RealmFieldType.STRING, true)
            .addPersistedLinkProperty("numbers", RealmFieldType.LIST, "PhoneNumber")
            .addPersistedProperty("name", RealmFieldType.STRING, false)
            .addPersistedProperty("photoUri", RealmFieldType.STRING, false)
            .addPersistedProperty("starred", RealmFieldType.BOOLEAN, false)
            .addPersistedProperty("lastUpdate", RealmFieldType.INTEGER, false).build();

    private final ProxyState state = new ProxyState();
    private final p0_2 columns = (p0_2) state.columnInfo;
    /**
     * Cached by getNumbers on first use; setNumbers writes through state and leaves it as it is.
     */
    private V_2 numbersList;

    @Override
    public ProxyState a() {
        return state;
    }

    @Override
    public String getLookupKey() {
        return state.read().getString(columns.e);
    }

    @Override
    public void setLookupKey(String value) {
        // Always throws after state.write(); lookupKey is fixed when the row is created.
        state.write();
        throw new RealmException("Primary key field 'lookupKey' cannot be changed after object was created.");
    }

    @Override
    public V_2 getNumbers() {
        if (numbersList == null) {
            numbersList = state.list(columns.f, true);
        }
        return numbersList;
    }

    @Override
    public void setNumbers(V_2 value) {
        state.setList(columns.f, value, true);
    }

    @Override
    public String getName() {
        return state.read().getString(columns.g);
    }

    @Override
    public void setName(String value) {
        state.write().set(columns.g, value);
    }

    @Override
    public String getPhotoUri() {
        return state.read().getString(columns.h);
    }

    @Override
    public void setPhotoUri(String value) {
        state.write().set(columns.h, value);
    }

    @Override
    public boolean getStarred() {
        return state.read().getBoolean(columns.i);
    }

    @Override
    public void setStarred(boolean value) {
        state.write().set(columns.i, value);
    }

    @Override
    public long getLastUpdate() {
        return state.read().getLong(columns.j);
    }

    @Override
    public void setLastUpdate(long value) {
        state.write().set(columns.j, value);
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
    static void write(F_2 realm, Table table, p0_2 columns, long row, Contact object, HashMap cache, boolean update) {
        long ptr = table.b;
        // The numbers list is written before the scalar fields. J() runs on it first, then each
        // number is appended with l in the order object holds them.
        OsList numbersList = new OsList(table.o(row), columns.f);
        numbersList.J();
        if (object.realmGet$numbers() != null) {
            for (Object item : object.realmGet$numbers()) {
                // A number already in cache links its earlier row. Otherwise its key comes from
                // A0_2.n when update is set and from A0_2.m when not.
                Long itemRow = (Long) cache.get(item);
                if (itemRow == null) {
                    itemRow = update ? A0_2.n(realm, (PhoneNumber) item, cache) : A0_2.m(realm, (PhoneNumber) item, cache);
                }
                numbersList.l(itemRow);
            }
        }
        String name = object.realmGet$name();
        if (name != null) {
            Table.nativeSetString(ptr, columns.g, row, name, false);
        } else {
            Table.nativeSetNull(ptr, columns.g, row, false);
        }
        String photoUri = object.realmGet$photoUri();
        if (photoUri != null) {
            Table.nativeSetString(ptr, columns.h, row, photoUri, false);
        } else {
            Table.nativeSetNull(ptr, columns.h, row, false);
        }
        // starred and lastUpdate are primitives, so they are always written, with no null branch.
        Table.nativeSetBoolean(ptr, columns.i, row, object.realmGet$starred(), false);
        Table.nativeSetLong(ptr, columns.j, row, object.realmGet$lastUpdate(), false);
    }

    /** Inserts object; returns its row key. */
    public static long p(F_2 realm, Contact object, HashMap cache) {
        long existing = ProxyState.keyIn(realm, object);
        if (existing != -1) {
            cache.put(object, existing);
            return existing;
        }
        Table table = realm.w.c(Contact.class);
        p0_2 columns = (p0_2) realm.w.a(Contact.class);
        long row = OsObject.createRowWithPrimaryKey(table, columns.e, object.realmGet$lookupKey());
        // Cached before write, so q and s skip this contact if it recurs later in the batch.
        cache.put(object, row);
        write(realm, table, columns, row, object, cache, false);
        return row;
    }

    /** Inserts object, or writes it over the row with the same key; returns its row key. */
    public static long r(F_2 realm, Contact object, HashMap cache) {
        long existing = ProxyState.keyIn(realm, object);
        if (existing != -1) {
            cache.put(object, existing);
            return existing;
        }
        Table table = realm.w.c(Contact.class);
        p0_2 columns = (p0_2) realm.w.a(Contact.class);
        // For example, a contact whose lookupKey already has a row gets its numbers, name,
        // photoUri, starred and lastUpdate written over that row; only -1 from findFirst creates a
        // new one.
        long row = table.findFirst(columns.e, object.realmGet$lookupKey());
        if (row == -1) {
            row = OsObject.createRowWithPrimaryKey(table, columns.e, object.realmGet$lookupKey());
        }
        cache.put(object, row);
        write(realm, table, columns, row, object, cache, true);
        return row;
    }

    /** insert of each remaining object of iterator not handled yet. */
    public static void q(F_2 realm, Iterator iterator, HashMap cache) {
        while (iterator.hasNext()) {
            Contact object = (Contact) iterator.next();
            if (!cache.containsKey(object)) {
                p(realm, object, cache);
            }
        }
    }

    /** insertOrUpdate of each remaining object of iterator not handled yet. */
    public static void s(F_2 realm, Iterator iterator, HashMap cache) {
        while (iterator.hasNext()) {
            Contact object = (Contact) iterator.next();
            if (!cache.containsKey(object)) {
                r(realm, object, cache);
            }
        }
    }

    /** A managed copy of object, written over the row with the same key when update finds one. */
    public static Contact n(F_2 realm, p0_2 columns, Contact object, boolean update, HashMap cache, Set flags) {
        if (ProxyState.belongsTo(realm, object)) {
            return object;
        }
        Object cached = cache.get(object);
        if (cached != null) {
            return (Contact) cached;
        }
        Table table = realm.w.c(Contact.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Only the scalar values go into the builder. The numbers list is filled after bind, each
        // number being passed on its own to ProxyState.copy with the same update, cache and flags.
        builder.Y(columns.e, object.realmGet$lookupKey());
        builder.Y(columns.g, object.realmGet$name());
        builder.Y(columns.h, object.realmGet$photoUri());
        builder.S(columns.i, object.realmGet$starred());
        builder.U(columns.j, object.realmGet$lastUpdate());
        Contact proxy = (Contact) ProxyState.bind(realm, table, columns.e, object.realmGet$lookupKey(), builder, update, Contact.class, object, cache);
        V_2 numbersCopies = new V_2();
        if (object.realmGet$numbers() != null) {
            for (Object item : object.realmGet$numbers()) {
                numbersCopies.add(ProxyState.copy(realm, (PhoneNumber) item, update, cache, flags));
            }
        }
        proxy.realmSet$numbers(numbersCopies);
        return proxy;
    }

    /** An unmanaged copy of source made at depth; linked objects are copied one level deeper. */
    public static Contact o(Contact source, int depth, HashMap cache) {
        if (source == null) {
            return null;
        }
        // The cache entry is built from the depth and the copy made at it. A source met again at
        // the same or a greater depth returns that copy unchanged. Met at a smaller depth, the
        // same copy is filled again and the entry takes the new depth. For example, a contact
        // first copied at depth 3 and then reached at depth 1 is refilled, with its numbers now
        // copied at depth 2; a third visit at depth 2 returns it as it is.
        A_2 cached = (A_2) cache.get(source);
        Contact copy;
        if (cached == null) {
            copy = new Contact();
            cache.put(source, new A_2(depth, copy));
        } else if (depth >= cached.a) {
            return (Contact) cached.b;
        } else {
            copy = (Contact) cached.b;
            cached.a = depth;
        }
        copy.realmSet$lookupKey(source.realmGet$lookupKey());
        V_2 numbers = new V_2();
        // Each number is passed to A0_2.l one level deeper, with the same cache.
        for (Object item : source.realmGet$numbers()) {
            numbers.add(A0_2.l((PhoneNumber) item, depth + 1, cache));
        }
        copy.realmSet$numbers(numbers);
        copy.realmSet$name(source.realmGet$name());
        copy.realmSet$photoUri(source.realmGet$photoUri());
        copy.realmSet$starred(source.realmGet$starred());
        copy.realmSet$lastUpdate(source.realmGet$lastUpdate());
        return copy;
    }
}
