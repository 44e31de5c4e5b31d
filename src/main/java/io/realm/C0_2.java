/*
 * Maps Recipient onto four columns, with id as the key and contact as a link to a Contact row.
 * Getters and setters go through the ProxyState, and the link through state.link and
 * state.setLink. Static l inserts and m inserts or overwrites by id, both writing through write
 * with a cache from object to row key. j makes a managed copy and k an unmanaged one, and each
 * hands the linked Contact on to its own copy step.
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
import model.Contact;
import model.Recipient;

/** The proxy of Recipient: binds it to its row (generated code of the app's model). */
public class C0_2 extends Recipient implements B_2 {
    public static final OsObjectSchemaInfo g = new OsObjectSchemaInfo.Builder("Recipient")
            .addPersistedProperty("id", RealmFieldType.INTEGER, true)
            .addPersistedProperty("address", RealmFieldType.STRING, false)
            .addPersistedLinkProperty("contact", RealmFieldType.OBJECT, "Contact")
            .addPersistedProperty("lastUpdate", RealmFieldType.INTEGER, false).build();

    private final ProxyState state = new ProxyState();
    /**
     * Needs state to be initialized above it, since initializers run top to bottom and this one
     * reads state.columnInfo.
     */
    private final B0_2 columns = (B0_2) state.columnInfo;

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
        // Always throws after state.write(), so a stored Recipient keeps the id it was created
        // with.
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
    public Contact getContact() {
        return (Contact) state.link(columns.g);
    }

    @Override
    public void setContact(Contact value) {
        state.setLink(columns.g, value);
    }

    @Override
    public long getLastUpdate() {
        return state.read().getLong(columns.h);
    }

    @Override
    public void setLastUpdate(long value) {
        state.write().set(columns.h, value);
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
    static void write(F_2 realm, Table table, B0_2 columns, long row, Recipient object, HashMap cache, boolean update) {
        long ptr = table.b;
        String address = object.realmGet$address();
        if (address != null) {
            Table.nativeSetString(ptr, columns.f, row, address, false);
        } else {
            Table.nativeSetNull(ptr, columns.f, row, false);
        }
        // A Contact already stored in this batch reuses its cached row key, so two Recipients
        // sharing one Contact link to the same row. Otherwise the Contact is stored now, through
        // q0_2.r when update is set and q0_2.p when it is not.
        Contact contact = object.realmGet$contact();
        if (contact != null) {
            Long contactRow = (Long) cache.get(contact);
            if (contactRow == null) {
                contactRow = update ? q0_2.r(realm, contact, cache) : q0_2.p(realm, contact, cache);
            }
            Table.nativeSetLink(ptr, columns.g, row, contactRow, false);
        } else {
            // With no contact, the link is cleared, so an overwrite drops any earlier link.
            Table.nativeNullifyLink(ptr, columns.g, row);
        }
        Table.nativeSetLong(ptr, columns.h, row, object.realmGet$lastUpdate(), false);
    }

    /** Inserts object; returns its row key. */
    public static long l(F_2 realm, Recipient object, HashMap cache) {
        // A key other than -1 from keyIn means a row already exists; that key is cached and
        // returned unchanged.
        long existing = ProxyState.keyIn(realm, object);
        if (existing != -1) {
            cache.put(object, existing);
            return existing;
        }
        Table table = realm.w.c(Recipient.class);
        B0_2 columns = (B0_2) realm.w.a(Recipient.class);
        // Unlike m, there is no lookup by id here; m reuses a row whose id matches.
        long row = OsObject.createRowWithPrimaryKey(table, columns.e, object.realmGet$id());
        // The row is cached before write, so later lookups in the same cache find it instead of
        // storing the object twice.
        cache.put(object, row);
        write(realm, table, columns, row, object, cache, false);
        return row;
    }

    /** Inserts object, or writes it over the row with the same key; returns its row key. */
    public static long m(F_2 realm, Recipient object, HashMap cache) {
        long existing = ProxyState.keyIn(realm, object);
        if (existing != -1) {
            cache.put(object, existing);
            return existing;
        }
        Table table = realm.w.c(Recipient.class);
        B0_2 columns = (B0_2) realm.w.a(Recipient.class);
        // Example: if id 7 is already stored, it is overwritten in place, link included; findFirst
        // gives -1 for an unknown id and a new row is made.
        long row = table.findFirst(columns.e, object.realmGet$id());
        if (row == -1) {
            row = OsObject.createRowWithPrimaryKey(table, columns.e, object.realmGet$id());
        }
        cache.put(object, row);
        write(realm, table, columns, row, object, cache, true);
        return row;
    }

    /** A managed copy of object, written over the row with the same key when update finds one. */
    public static Recipient j(F_2 realm, B0_2 columns, Recipient object, boolean update, HashMap cache, Set flags) {
        // An object already managed by this realm is returned as is. A cache hit returns the copy
        // this pass already made.
        if (ProxyState.belongsTo(realm, object)) {
            return object;
        }
        Object cached = cache.get(object);
        if (cached != null) {
            return (Recipient) cached;
        }
        Table table = realm.w.c(Recipient.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The builder holds only the plain fields. The contact link is set on the bound proxy
        // afterwards, with the Contact copied through ProxyState.copy under the same update flag
        // and cache.
        builder.U(columns.e, object.realmGet$id());
        builder.Y(columns.f, object.realmGet$address());
        builder.U(columns.h, object.realmGet$lastUpdate());
        Recipient proxy = (Recipient) ProxyState.bind(realm, table, columns.e, object.realmGet$id(), builder, update, Recipient.class, object, cache);
        Contact contact = object.realmGet$contact();
        // A null contact sets the link to null.
        proxy.realmSet$contact(contact == null ? null : (Contact) ProxyState.copy(realm, contact, update, cache, flags));
        return proxy;
    }

    /** An unmanaged copy of source made at depth; linked objects are copied one level deeper. */
    public static Recipient k(Recipient source, int depth, HashMap cache) {
        if (source == null) {
            return null;
        }
        // Depth example: a Recipient copied at depth 0 copies its Contact at depth 1. Met again at
        // or below the recorded depth, the earlier copy returns as is; met shallower, that copy is
        // refilled and its recorded depth lowered.
        A_2 cached = (A_2) cache.get(source);
        Recipient copy;
        if (cached == null) {
            copy = new Recipient();
            cache.put(source, new A_2(depth, copy));
        } else if (depth >= cached.a) {
            return (Recipient) cached.b;
        } else {
            copy = (Recipient) cached.b;
            cached.a = depth;
        }
        copy.realmSet$id(source.realmGet$id());
        copy.realmSet$address(source.realmGet$address());
        copy.realmSet$contact(q0_2.o(source.realmGet$contact(), depth + 1, cache));
        copy.realmSet$lastUpdate(source.realmGet$lastUpdate());
        return copy;
    }
}
