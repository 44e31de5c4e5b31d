/*
 * Maps ScheduledMessage onto seven columns with id as the key, two of them string lists. Scalar
 * fields go through state.read() and state.write(). The lists are V_2 views obtained from
 * state.list and replaced through state.setList. Static o inserts and p inserts or overwrites by
 * id; both write the row through write and keep a cache from object to row key.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.B_2;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import java.util.HashMap;
import model.ScheduledMessage;

/** The proxy of ScheduledMessage: binds it to its row (generated code of the app's model). */
public class E0_2 extends ScheduledMessage implements B_2 {
    public static final OsObjectSchemaInfo l = new OsObjectSchemaInfo.Builder("ScheduledMessage")
            .addPersistedProperty("id", RealmFieldType.INTEGER, true)
            .addPersistedProperty("date", RealmFieldType.INTEGER, false)
            .addPersistedProperty("subId", RealmFieldType.INTEGER, false)
            .addPersistedProperty("recipients", RealmFieldType.STRING_LIST, false)
            .addPersistedProperty("sendAsGroup", RealmFieldType.BOOLEAN, false)
            .addPersistedProperty("body", RealmFieldType.STRING, false)
            .addPersistedProperty("attachments", RealmFieldType.STRING_LIST, false).build();

    private final ProxyState state = new ProxyState();
    /**
     * Initialized after state, whose columnInfo it reads.
     */
    private final D0_2 columns = (D0_2) state.columnInfo;
    private V_2 recipientsList;
    private V_2 attachmentsList;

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
        // Always throws after state.write(), so the id stays as first stored.
        state.write();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public long getDate() {
        return state.read().getLong(columns.f);
    }

    @Override
    public void setDate(long value) {
        state.write().set(columns.f, value);
    }

    @Override
    public int getSubId() {
        // Stored as a long; the int cast is exact for anything setSubId wrote, so -1 goes in as
        // -1L and comes back as -1.
        return (int) state.read().getLong(columns.g);
    }

    @Override
    public void setSubId(int value) {
        state.write().set(columns.g, (long) value);
    }

    @Override
    public V_2 getRecipients() {
        // Built on the first call and kept, so every later call on this proxy returns the same
        // V_2.
        if (recipientsList == null) {
            recipientsList = state.list(columns.h, false);
        }
        return recipientsList;
    }

    @Override
    public void setRecipients(V_2 value) {
        state.setList(columns.h, value, false);
    }

    @Override
    public boolean getSendAsGroup() {
        return state.read().getBoolean(columns.i);
    }

    @Override
    public void setSendAsGroup(boolean value) {
        state.write().set(columns.i, value);
    }

    @Override
    public String getBody() {
        return state.read().getString(columns.j);
    }

    @Override
    public void setBody(String value) {
        state.write().set(columns.j, value);
    }

    @Override
    public V_2 getAttachments() {
        // Same lazy caching as recipientsList.
        if (attachmentsList == null) {
            attachmentsList = state.list(columns.k, false);
        }
        return attachmentsList;
    }

    @Override
    public void setAttachments(V_2 value) {
        state.setList(columns.k, value, false);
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
    static void write(F_2 realm, Table table, D0_2 columns, long row, ScheduledMessage object, HashMap cache, boolean update) {
        long ptr = table.b;
        // Every column but the key is written, so p fully overwrites an existing row; date and
        // subId are plain longs with no null case.
        Table.nativeSetLong(ptr, columns.f, row, object.realmGet$date(), false);
        Table.nativeSetLong(ptr, columns.g, row, object.realmGet$subId(), false);
        // A fresh OsList is opened on this row's recipients column; when the object's list is
        // null, the loop is skipped and only the call before it reaches the stored list.
        OsList recipientsList = new OsList(table.o(row), columns.h);
        recipientsList.J();
        if (object.realmGet$recipients() != null) {
            // Elements go in list order, and null and string elements reach the OsList through
            // different calls; an element that is not a String fails the cast with
            // ClassCastException.
            for (Object value : object.realmGet$recipients()) {
                if (value == null) {
                    recipientsList.i();
                } else {
                    recipientsList.m((String) value);
                }
            }
        }
        // sendAsGroup is primitive, so it has no null branch; body gets its string or an explicit
        // null.
        Table.nativeSetBoolean(ptr, columns.i, row, object.realmGet$sendAsGroup(), false);
        String body = object.realmGet$body();
        if (body != null) {
            Table.nativeSetString(ptr, columns.j, row, body, false);
        } else {
            Table.nativeSetNull(ptr, columns.j, row, false);
        }
        // Attachments follow exactly the recipients steps.
        OsList attachmentsList = new OsList(table.o(row), columns.k);
        attachmentsList.J();
        if (object.realmGet$attachments() != null) {
            for (Object value : object.realmGet$attachments()) {
                if (value == null) {
                    attachmentsList.i();
                } else {
                    attachmentsList.m((String) value);
                }
            }
        }
    }

    /** Inserts object; returns its row key. */
    public static long o(F_2 realm, ScheduledMessage object, HashMap cache) {
        // A key other than -1 from keyIn means a row exists; that key is cached and returned
        // without any write.
        long existing = ProxyState.keyIn(realm, object);
        if (existing != -1) {
            cache.put(object, existing);
            return existing;
        }
        Table table = realm.w.c(ScheduledMessage.class);
        D0_2 columns = (D0_2) realm.w.a(ScheduledMessage.class);
        // There is no search by id here, so an id that is already stored calls for p instead.
        long row = OsObject.createRowWithPrimaryKey(table, columns.e, object.realmGet$id());
        // The row is cached before write, so later lookups in this cache reuse it.
        cache.put(object, row);
        write(realm, table, columns, row, object, cache, false);
        return row;
    }

    /** Inserts object, or writes it over the row with the same key; returns its row key. */
    public static long p(F_2 realm, ScheduledMessage object, HashMap cache) {
        long existing = ProxyState.keyIn(realm, object);
        if (existing != -1) {
            cache.put(object, existing);
            return existing;
        }
        Table table = realm.w.c(ScheduledMessage.class);
        D0_2 columns = (D0_2) realm.w.a(ScheduledMessage.class);
        // Example: if id 5 is found, it keeps its row and is overwritten; -1 from findFirst means
        // no match, and a new row is made.
        long row = table.findFirst(columns.e, object.realmGet$id());
        if (row == -1) {
            row = OsObject.createRowWithPrimaryKey(table, columns.e, object.realmGet$id());
        }
        cache.put(object, row);
        write(realm, table, columns, row, object, cache, true);
        return row;
    }
}
