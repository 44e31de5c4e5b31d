/*
 * Binds Conversation to a row keyed by a numeric id, with flags, text fields, a list of Recipient
 * links and one Message link. Getters and setters go through state, and the recipients list is
 * fetched once and kept. The static w inserts a detached conversation and y writes over the row
 * with the same id. Both cache the row and call write, which takes the keys of linked recipients
 * and of the last message from C0_2 and w0_2 unless the shared cache already holds them. x and z
 * run w and y over an iterator.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.B_2;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import java.util.HashMap;
import java.util.Iterator;
import model.Conversation;
import model.Message;
import model.Recipient;

/** The proxy of Conversation: binds it to its row (generated code of the app's model). */
public class s0_2 extends Conversation implements B_2 {
    public static final OsObjectSchemaInfo n = new OsObjectSchemaInfo.Builder("Conversation")
            .addPersistedProperty("id", RealmFieldType.INTEGER, true)
            .addPersistedProperty("archived", RealmFieldType.BOOLEAN, false)
            .addPersistedProperty("blocked", RealmFieldType.BOOLEAN, false)
            .addPersistedProperty("pinned", RealmFieldType.BOOLEAN, false)
            .addPersistedLinkProperty("recipients", RealmFieldType.LIST, "Recipient")
            .addPersistedLinkProperty("lastMessage", RealmFieldType.OBJECT, "Message")
            .addPersistedProperty("draft", RealmFieldType.STRING, false)
            .addPersistedProperty("blockingClient", RealmFieldType.INTEGER, false)
            .addPersistedProperty("blockReason", RealmFieldType.STRING, false)
            .addPersistedProperty("name", RealmFieldType.STRING, false).build();

    private final ProxyState state = new ProxyState();
    private final r0_2 columns = (r0_2) state.columnInfo;
    /**
     * Filled by getRecipients on first use and reused afterwards; setRecipients does not reset it.
     */
    private V_2 recipientsList;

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
        // Always throws after state.write(); the id is fixed when the row is created.
        state.write();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public boolean getArchived() {
        return state.read().getBoolean(columns.f);
    }

    @Override
    public void setArchived(boolean value) {
        state.write().set(columns.f, value);
    }

    @Override
    public boolean getBlocked() {
        return state.read().getBoolean(columns.g);
    }

    @Override
    public void setBlocked(boolean value) {
        state.write().set(columns.g, value);
    }

    @Override
    public boolean getPinned() {
        return state.read().getBoolean(columns.h);
    }

    @Override
    public void setPinned(boolean value) {
        state.write().set(columns.h, value);
    }

    @Override
    public V_2 getRecipients() {
        if (recipientsList == null) {
            recipientsList = state.list(columns.i, true);
        }
        return recipientsList;
    }

    @Override
    public void setRecipients(V_2 value) {
        state.setList(columns.i, value, true);
    }

    @Override
    public Message getLastMessage() {
        return (Message) state.link(columns.j);
    }

    @Override
    public void setLastMessage(Message value) {
        state.setLink(columns.j, value);
    }

    @Override
    public String getDraft() {
        return state.read().getString(columns.k);
    }

    @Override
    public void setDraft(String value) {
        state.write().set(columns.k, value);
    }

    @Override
    public Integer getBlockingClient() {
        // The column holds a nullable long. Null stays null, and other values are narrowed by
        // intValue, so 4294967297 would read back as 1; values set through setBlockingClient
        // always fit.
        Long value = state.read().getNullableLong(columns.l);
        return value == null ? null : value.intValue();
    }

    @Override
    public void setBlockingClient(Integer value) {
        // A null Integer is passed on as null, not as zero, so an unset client stays distinct from
        // client 0.
        state.write().set(columns.l, value == null ? null : value.longValue());
    }

    @Override
    public String getBlockReason() {
        return state.read().getString(columns.m);
    }

    @Override
    public void setBlockReason(String value) {
        state.write().set(columns.m, value);
    }

    @Override
    public String getName() {
        return state.read().getString(columns.n);
    }

    @Override
    public void setName(String value) {
        state.write().set(columns.n, value);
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
    static void write(F_2 realm, Table table, r0_2 columns, long row, Conversation object, HashMap cache, boolean update) {
        long ptr = table.b;
        // The three flags are primitives and are always written; the link and text columns that
        // follow each have a null branch.
        Table.nativeSetBoolean(ptr, columns.f, row, object.realmGet$archived(), false);
        Table.nativeSetBoolean(ptr, columns.g, row, object.realmGet$blocked(), false);
        Table.nativeSetBoolean(ptr, columns.h, row, object.realmGet$pinned(), false);
        // The recipients list is written in object order after J() runs on it. Each recipient
        // reuses its cached row; otherwise its key comes from C0_2.m when update is set and from
        // C0_2.l when not.
        OsList recipientsList = new OsList(table.o(row), columns.i);
        recipientsList.J();
        if (object.realmGet$recipients() != null) {
            for (Object item : object.realmGet$recipients()) {
                Long itemRow = (Long) cache.get(item);
                if (itemRow == null) {
                    itemRow = update ? C0_2.m(realm, (Recipient) item, cache) : C0_2.l(realm, (Recipient) item, cache);
                }
                recipientsList.l(itemRow);
            }
        }
        // A non-null last message is linked by its cached row, or by the key from w0_2.k0 under
        // update and w0_2.j0 otherwise. A null one goes to nativeNullifyLink rather than being
        // skipped.
        Message lastMessage = object.realmGet$lastMessage();
        if (lastMessage != null) {
            Long lastMessageRow = (Long) cache.get(lastMessage);
            if (lastMessageRow == null) {
                lastMessageRow = update ? w0_2.k0(realm, lastMessage, cache) : w0_2.j0(realm, lastMessage, cache);
            }
            Table.nativeSetLink(ptr, columns.j, row, lastMessageRow, false);
        } else {
            Table.nativeNullifyLink(ptr, columns.j, row);
        }
        String draft = object.realmGet$draft();
        if (draft != null) {
            Table.nativeSetString(ptr, columns.k, row, draft, false);
        } else {
            Table.nativeSetNull(ptr, columns.k, row, false);
        }
        Integer blockingClient = object.realmGet$blockingClient();
        // blockingClient is unboxed to long for nativeSetLong. Null goes to nativeSetNull,
        // matching getBlockingClient, which maps a null column back to null.
        if (blockingClient != null) {
            Table.nativeSetLong(ptr, columns.l, row, blockingClient, false);
        } else {
            Table.nativeSetNull(ptr, columns.l, row, false);
        }
        String blockReason = object.realmGet$blockReason();
        if (blockReason != null) {
            Table.nativeSetString(ptr, columns.m, row, blockReason, false);
        } else {
            Table.nativeSetNull(ptr, columns.m, row, false);
        }
        String name = object.realmGet$name();
        if (name != null) {
            Table.nativeSetString(ptr, columns.n, row, name, false);
        } else {
            Table.nativeSetNull(ptr, columns.n, row, false);
        }
    }

    /** Inserts object; returns its row key. */
    public static long w(F_2 realm, Conversation object, HashMap cache) {
        // Anything but -1 from keyIn is treated as already stored: the key is cached and returned,
        // and no field is written.
        long existing = ProxyState.keyIn(realm, object);
        if (existing != -1) {
            cache.put(object, existing);
            return existing;
        }
        Table table = realm.w.c(Conversation.class);
        r0_2 columns = (r0_2) realm.w.a(Conversation.class);
        long row = OsObject.createRowWithPrimaryKey(table, columns.e, object.realmGet$id());
        // Cached before write, so a batch run by x or z skips this conversation if it comes up
        // again.
        cache.put(object, row);
        write(realm, table, columns, row, object, cache, false);
        return row;
    }

    /** Inserts object, or writes it over the row with the same key; returns its row key. */
    public static long y(F_2 realm, Conversation object, HashMap cache) {
        long existing = ProxyState.keyIn(realm, object);
        if (existing != -1) {
            cache.put(object, existing);
            return existing;
        }
        Table table = realm.w.c(Conversation.class);
        r0_2 columns = (r0_2) realm.w.a(Conversation.class);
        // For example, with a row for id 42 already present, y on a detached conversation 42
        // overwrites its flags, recipients, last message and text fields; w instead always calls
        // createRowWithPrimaryKey.
        long row = table.findFirst(columns.e, object.realmGet$id());
        if (row == -1) {
            row = OsObject.createRowWithPrimaryKey(table, columns.e, object.realmGet$id());
        }
        cache.put(object, row);
        write(realm, table, columns, row, object, cache, true);
        return row;
    }

    /** insert of each remaining object of iterator not handled yet. */
    public static void x(F_2 realm, Iterator iterator, HashMap cache) {
        while (iterator.hasNext()) {
            Conversation object = (Conversation) iterator.next();
            if (!cache.containsKey(object)) {
                w(realm, object, cache);
            }
        }
    }

    /** insertOrUpdate of each remaining object of iterator not handled yet. */
    public static void z(F_2 realm, Iterator iterator, HashMap cache) {
        while (iterator.hasNext()) {
            Conversation object = (Conversation) iterator.next();
            // z skips cached objects just as x does, so batches that share one cache store each
            // conversation once.
            if (!cache.containsKey(object)) {
                y(realm, object, cache);
            }
        }
    }
}
