/*
 * Binds ContactGroup to a row with an id key, a title and a list of Contact links. Getters and
 * setters go through state, and the contacts list is fetched once and kept. The static h and i
 * insert or insert-or-update a detached group, storing each linked Contact through q0_2 unless the
 * shared cache already has its row. g builds a managed copy and passes each contact through
 * ProxyState.copy.
 */
package io.realm;

import io.realm.exceptions.RealmException;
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
import model.ContactGroup;

/** The proxy of ContactGroup: binds it to its row (generated code of the app's model). */
public class o0_2 extends ContactGroup implements B_2 {
    public static final OsObjectSchemaInfo g = new OsObjectSchemaInfo.Builder("ContactGroup")
            .addPersistedProperty("id", RealmFieldType.INTEGER, true)
            .addPersistedProperty("title", RealmFieldType.STRING, false)
            .addPersistedLinkProperty("contacts", RealmFieldType.LIST, "Contact").build();

    private final ProxyState state = new ProxyState();
    private final n0_2 columns = (n0_2) state.columnInfo;
    /**
     * Filled on the first getContacts call and returned as it is afterwards; setContacts writes
     * through state and does not reset it.
     */
    private V_2 contactsList;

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
        // Always throws after state.write(); the id is fixed when createRowWithPrimaryKey makes
        // the row.
        state.write();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String getTitle() {
        return state.read().getString(columns.f);
    }

    @Override
    public void setTitle(String value) {
        state.write().set(columns.f, value);
    }

    @Override
    public V_2 getContacts() {
        if (contactsList == null) {
            contactsList = state.list(columns.g, true);
        }
        return contactsList;
    }

    @Override
    public void setContacts(V_2 value) {
        state.setList(columns.g, value, true);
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
    static void write(F_2 realm, Table table, n0_2 columns, long row, ContactGroup object, HashMap cache, boolean update) {
        long ptr = table.b;
        String title = object.realmGet$title();
        // A null title is written as null, not skipped, so an update through i also clears a title
        // already held by the row.
        if (title != null) {
            Table.nativeSetString(ptr, columns.f, row, title, false);
        } else {
            Table.nativeSetNull(ptr, columns.f, row, false);
        }
        // The contacts list of the row is opened at column g, and J() runs on it before the items
        // of object are appended with l, in their order.
        OsList contactsList = new OsList(table.o(row), columns.g);
        contactsList.J();
        if (object.realmGet$contacts() != null) {
            for (Object item : object.realmGet$contacts()) {
                // Each contact reuses the row key cached for it. Otherwise it is stored first,
                // through q0_2.r when update is set and q0_2.p when not, so the mode of the group
                // carries to its contacts.
                Long itemRow = (Long) cache.get(item);
                if (itemRow == null) {
                    itemRow = update ? q0_2.r(realm, (Contact) item, cache) : q0_2.p(realm, (Contact) item, cache);
                }
                contactsList.l(itemRow);
            }
        }
    }

    /** Inserts object; returns its row key. */
    public static long h(F_2 realm, ContactGroup object, HashMap cache) {
        long existing = ProxyState.keyIn(realm, object);
        if (existing != -1) {
            cache.put(object, existing);
            return existing;
        }
        Table table = realm.w.c(ContactGroup.class);
        n0_2 columns = (n0_2) realm.w.a(ContactGroup.class);
        long row = OsObject.createRowWithPrimaryKey(table, columns.e, object.realmGet$id());
        // Cached before write, so the group is tied to this row while its contacts are being
        // stored, and j skips it if it comes up again in the batch.
        cache.put(object, row);
        write(realm, table, columns, row, object, cache, false);
        return row;
    }

    /** Inserts object, or writes it over the row with the same key; returns its row key. */
    public static long i(F_2 realm, ContactGroup object, HashMap cache) {
        long existing = ProxyState.keyIn(realm, object);
        if (existing != -1) {
            cache.put(object, existing);
            return existing;
        }
        Table table = realm.w.c(ContactGroup.class);
        n0_2 columns = (n0_2) realm.w.a(ContactGroup.class);
        // With update, the row whose id matches is reused and its title and contacts are written
        // over. A -1 from findFirst means no such row, so one is created.
        long row = table.findFirst(columns.e, object.realmGet$id());
        if (row == -1) {
            row = OsObject.createRowWithPrimaryKey(table, columns.e, object.realmGet$id());
        }
        cache.put(object, row);
        write(realm, table, columns, row, object, cache, true);
        return row;
    }

    /** insertOrUpdate of each remaining object of iterator not handled yet. */
    public static void j(F_2 realm, Iterator iterator, HashMap cache) {
        while (iterator.hasNext()) {
            ContactGroup object = (ContactGroup) iterator.next();
            if (!cache.containsKey(object)) {
                i(realm, object, cache);
            }
        }
    }

    /** A managed copy of object, written over the row with the same key when update finds one. */
    public static ContactGroup g(F_2 realm, n0_2 columns, ContactGroup object, boolean update, HashMap cache, Set flags) {
        if (ProxyState.belongsTo(realm, object)) {
            return object;
        }
        Object cached = cache.get(object);
        if (cached != null) {
            return (ContactGroup) cached;
        }
        Table table = realm.w.c(ContactGroup.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.U(columns.e, object.realmGet$id());
        builder.Y(columns.f, object.realmGet$title());
        ContactGroup proxy = (ContactGroup) ProxyState.bind(realm, table, columns.e, object.realmGet$id(), builder, update, ContactGroup.class, object, cache);
        // The contacts are handled after bind. Each one goes through ProxyState.copy with the same
        // update, cache and flags, and the results are set on the new proxy as one list. A null
        // contacts list leaves that list empty.
        V_2 contactsCopies = new V_2();
        if (object.realmGet$contacts() != null) {
            for (Object item : object.realmGet$contacts()) {
                contactsCopies.add(ProxyState.copy(realm, (Contact) item, update, cache, flags));
            }
        }
        proxy.realmSet$contacts(contactsCopies);
        return proxy;
    }
}
