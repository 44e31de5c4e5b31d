/*
 * Binds an MmsPart to its stored row through a ProxyState and the x0_2 column keys: one column per
 * getter and setter, with id fixed once the row exists. A part does not store its messages;
 * getMessages finds them by querying Message on its parts link. The static methods mirror those of
 * w0_2: write fills the non-key columns, o inserts and p upserts by id, m builds a managed copy
 * through OsObjectBuilder, and n makes an unmanaged copy. w0_2.write calls o or p for each part it
 * meets, passing its cache along.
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
import model.Message;
import model.MmsPart;

/** The proxy of MmsPart: binds it to its row (generated code of the app's model). */
public class y0_2 extends MmsPart implements B_2 {
    /**
     * messages is computed from Message's parts link, so it has no column key among e through j.
     */
    public static final OsObjectSchemaInfo j = new OsObjectSchemaInfo.Builder("MmsPart")
            .addPersistedProperty("id", RealmFieldType.INTEGER, true)
            .addPersistedProperty("messageId", RealmFieldType.INTEGER, false)
            .addPersistedProperty("type", RealmFieldType.STRING, false)
            .addPersistedProperty("seq", RealmFieldType.INTEGER, false)
            .addPersistedProperty("name", RealmFieldType.STRING, false)
            .addPersistedProperty("text", RealmFieldType.STRING, false)
            .addComputedLinkProperty("messages", "Message", "parts").build();

    private final ProxyState state = new ProxyState();
    private final x0_2 columns = (x0_2) state.columnInfo;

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
        // Always throws: id is fixed when o or p create the row from the object's id, or when m
        // hands it to bind.
        state.write();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public long getMessageId() {
        return state.read().getLong(columns.f);
    }

    @Override
    public void setMessageId(long value) {
        state.write().set(columns.f, value);
    }

    @Override
    public String getType() {
        return state.read().getString(columns.g);
    }

    @Override
    public void setType(String value) {
        state.write().set(columns.g, value);
    }

    @Override
    public int getSeq() {
        // seq sits in a long column; the cast keeps the low 32 bits.
        return (int) state.read().getLong(columns.h);
    }

    @Override
    public void setSeq(int value) {
        state.write().set(columns.h, (long) value);
    }

    @Override
    public String getName() {
        return state.read().getString(columns.i);
    }

    @Override
    public void setName(String value) {
        state.write().set(columns.i, value);
    }

    @Override
    public String getText() {
        return state.read().getString(columns.j);
    }

    @Override
    public void setText(String value) {
        state.write().set(columns.j, value);
    }

    @Override
    public RealmResults<Message> getMessages() {
        state.read();
        // Filters Message on its parts property against this part's key, so each call runs a fresh
        // query instead of reading a stored list.
        RealmQuery<Message> query = ((Realm) state.e).where(Message.class);
        query.c.equalTo("parts", state.c.key);
        return query.findAll();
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
    static void write(F_2 realm, Table table, x0_2 columns, long row, MmsPart object, HashMap cache, boolean update) {
        long ptr = table.b;
        // messageId is a plain long column written as is; no link to a Message row is set from it.
        Table.nativeSetLong(ptr, columns.f, row, object.realmGet$messageId(), false);
        String type = object.realmGet$type();
        // Nulls are written explicitly, so p clears an older value in a reused row.
        if (type != null) {
            Table.nativeSetString(ptr, columns.g, row, type, false);
        } else {
            Table.nativeSetNull(ptr, columns.g, row, false);
        }
        Table.nativeSetLong(ptr, columns.h, row, object.realmGet$seq(), false);
        String name = object.realmGet$name();
        if (name != null) {
            Table.nativeSetString(ptr, columns.i, row, name, false);
        } else {
            Table.nativeSetNull(ptr, columns.i, row, false);
        }
        String text = object.realmGet$text();
        if (text != null) {
            Table.nativeSetString(ptr, columns.j, row, text, false);
        } else {
            Table.nativeSetNull(ptr, columns.j, row, false);
        }
    }

    /** Inserts object; returns its row key. */
    public static long o(F_2 realm, MmsPart object, HashMap cache) {
        // A result other than -1 is the part's existing row; it goes into the cache and is
        // returned, with no field written.
        long existing = ProxyState.keyIn(realm, object);
        if (existing != -1) {
            cache.put(object, existing);
            return existing;
        }
        Table table = realm.w.c(MmsPart.class);
        x0_2 columns = (x0_2) realm.w.a(MmsPart.class);
        long row = OsObject.createRowWithPrimaryKey(table, columns.e, object.realmGet$id());
        // This cache entry is what lets w0_2.write reuse the row for a part shared by several
        // messages.
        cache.put(object, row);
        write(realm, table, columns, row, object, cache, false);
        return row;
    }

    /** Inserts object, or writes it over the row with the same key; returns its row key. */
    public static long p(F_2 realm, MmsPart object, HashMap cache) {
        long existing = ProxyState.keyIn(realm, object);
        if (existing != -1) {
            cache.put(object, existing);
            return existing;
        }
        Table table = realm.w.c(MmsPart.class);
        x0_2 columns = (x0_2) realm.w.a(MmsPart.class);
        // A result of -1 means no part has this id; any other result is the row that write
        // overwrites. Example: id 3 stored at row 8 returns 8 after its five non-key columns are
        // rewritten.
        long row = table.findFirst(columns.e, object.realmGet$id());
        if (row == -1) {
            row = OsObject.createRowWithPrimaryKey(table, columns.e, object.realmGet$id());
        }
        cache.put(object, row);
        write(realm, table, columns, row, object, cache, true);
        return row;
    }

    /** A managed copy of object, written over the row with the same key when update finds one. */
    public static MmsPart m(F_2 realm, x0_2 columns, MmsPart object, boolean update, HashMap cache, Set flags) {
        // An object already managed by this realm is returned unchanged.
        if (ProxyState.belongsTo(realm, object)) {
            return object;
        }
        // A part already copied with this cache returns the proxy made then.
        Object cached = cache.get(object);
        if (cached != null) {
            return (MmsPart) cached;
        }
        Table table = realm.w.c(MmsPart.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.U(columns.e, object.realmGet$id());
        builder.U(columns.f, object.realmGet$messageId());
        builder.Y(columns.g, object.realmGet$type());
        builder.T(columns.h, object.realmGet$seq());
        builder.Y(columns.i, object.realmGet$name());
        builder.Y(columns.j, object.realmGet$text());
        // A part stores no links, so the proxy that bind returns needs nothing further.
        MmsPart proxy = (MmsPart) ProxyState.bind(realm, table, columns.e, object.realmGet$id(), builder, update, MmsPart.class, object, cache);
        return proxy;
    }

    /** An unmanaged copy of source made at depth; linked objects are copied one level deeper. */
    public static MmsPart n(MmsPart source, int depth, HashMap cache) {
        // Null yields null, which covers null items in a parts list passed from w0_2.i0.
        if (source == null) {
            return null;
        }
        A_2 cached = (A_2) cache.get(source);
        MmsPart copy;
        // Same depth rule as w0_2.i0: a new copy when unseen, the earlier copy untouched when this
        // depth is not shallower, otherwise the same copy refilled and its depth lowered. With no
        // links to follow, depth only decides whether the fields are copied again.
        if (cached == null) {
            copy = new MmsPart();
            cache.put(source, new A_2(depth, copy));
        } else if (depth >= cached.a) {
            return (MmsPart) cached.b;
        } else {
            copy = (MmsPart) cached.b;
            cached.a = depth;
        }
        copy.realmSet$id(source.realmGet$id());
        copy.realmSet$messageId(source.realmGet$messageId());
        copy.realmSet$type(source.realmGet$type());
        copy.realmSet$seq(source.realmGet$seq());
        copy.realmSet$name(source.realmGet$name());
        copy.realmSet$text(source.realmGet$text());
        return copy;
    }
}
