/*
 * Maps a Message onto its stored row through a ProxyState and the v0_2 column keys: each getter
 * reads one column, each setter writes one, and the id key cannot be reassigned. The static
 * methods move whole objects into the store. write fills every non-key column and rebuilds the
 * parts list, while j0 and k0 insert or upsert by id and fill the cache that write consults for
 * parts. h0 builds a managed copy through OsObjectBuilder, and i0 makes a detached copy along a
 * depth-tracked graph. MmsPart items are handed to y0_2 for the matching operation, with the same
 * cache passed along so each part is handled once.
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
import java.util.Set;
import model.Message;
import model.MmsPart;

/** The proxy of Message: binds it to its row (generated code of the app's model). */
public class w0_2 extends Message implements B_2 {
    /**
     * id is built as the key column; parts is a list link to MmsPart, which y0_2's schema reads
     * back as its computed messages property.
     */
    public static final OsObjectSchemaInfo C = new OsObjectSchemaInfo.Builder("Message")
            .addPersistedProperty("id", RealmFieldType.INTEGER, true)
            .addPersistedProperty("threadId", RealmFieldType.INTEGER, false)
            .addPersistedProperty("contentId", RealmFieldType.INTEGER, false)
            .addPersistedProperty("address", RealmFieldType.STRING, false)
            .addPersistedProperty("boxId", RealmFieldType.INTEGER, false)
            .addPersistedProperty("type", RealmFieldType.STRING, false)
            .addPersistedProperty("date", RealmFieldType.INTEGER, false)
            .addPersistedProperty("dateSent", RealmFieldType.INTEGER, false)
            .addPersistedProperty("seen", RealmFieldType.BOOLEAN, false)
            .addPersistedProperty("read", RealmFieldType.BOOLEAN, false)
            .addPersistedProperty("locked", RealmFieldType.BOOLEAN, false)
            .addPersistedProperty("subId", RealmFieldType.INTEGER, false)
            .addPersistedProperty("body", RealmFieldType.STRING, false)
            .addPersistedProperty("errorCode", RealmFieldType.INTEGER, false)
            .addPersistedProperty("deliveryStatus", RealmFieldType.INTEGER, false)
            .addPersistedProperty("attachmentTypeString", RealmFieldType.STRING, false)
            .addPersistedProperty("mmsDeliveryStatusString", RealmFieldType.STRING, false)
            .addPersistedProperty("readReportString", RealmFieldType.STRING, false)
            .addPersistedProperty("errorType", RealmFieldType.INTEGER, false)
            .addPersistedProperty("messageSize", RealmFieldType.INTEGER, false)
            .addPersistedProperty("messageType", RealmFieldType.INTEGER, false)
            .addPersistedProperty("mmsStatus", RealmFieldType.INTEGER, false)
            .addPersistedProperty("subject", RealmFieldType.STRING, false)
            .addPersistedProperty("textContentType", RealmFieldType.STRING, false)
            .addPersistedLinkProperty("parts", RealmFieldType.LIST, "MmsPart").build();

    private final ProxyState state = new ProxyState();
    private final v0_2 columns = (v0_2) state.columnInfo;
    /**
     * Filled by the first getParts call and returned unchanged by later ones.
     */
    private V_2 partsList;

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
        // Always throws, after calling state.write(); the stored id is the key column and cannot
        // be reassigned through the proxy.
        state.write();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public long getThreadId() {
        return state.read().getLong(columns.f);
    }

    @Override
    public void setThreadId(long value) {
        state.write().set(columns.f, value);
    }

    @Override
    public long getContentId() {
        return state.read().getLong(columns.g);
    }

    @Override
    public void setContentId(long value) {
        state.write().set(columns.g, value);
    }

    @Override
    public String getAddress() {
        return state.read().getString(columns.h);
    }

    @Override
    public void setAddress(String value) {
        state.write().set(columns.h, value);
    }

    @Override
    public int getBoxId() {
        // Int properties sit in long columns; the cast keeps the low 32 bits, and setters such as
        // setBoxId widen back to long.
        return (int) state.read().getLong(columns.i);
    }

    @Override
    public void setBoxId(int value) {
        state.write().set(columns.i, (long) value);
    }

    @Override
    public String getType() {
        return state.read().getString(columns.j);
    }

    @Override
    public void setType(String value) {
        state.write().set(columns.j, value);
    }

    @Override
    public long getDate() {
        return state.read().getLong(columns.k);
    }

    @Override
    public void setDate(long value) {
        state.write().set(columns.k, value);
    }

    @Override
    public long getDateSent() {
        return state.read().getLong(columns.l);
    }

    @Override
    public void setDateSent(long value) {
        state.write().set(columns.l, value);
    }

    @Override
    public boolean getSeen() {
        return state.read().getBoolean(columns.m);
    }

    @Override
    public void setSeen(boolean value) {
        state.write().set(columns.m, value);
    }

    @Override
    public boolean getRead() {
        return state.read().getBoolean(columns.n);
    }

    @Override
    public void setRead(boolean value) {
        state.write().set(columns.n, value);
    }

    @Override
    public boolean getLocked() {
        return state.read().getBoolean(columns.o);
    }

    @Override
    public void setLocked(boolean value) {
        state.write().set(columns.o, value);
    }

    @Override
    public int getSubId() {
        return (int) state.read().getLong(columns.p);
    }

    @Override
    public void setSubId(int value) {
        state.write().set(columns.p, (long) value);
    }

    @Override
    public String getBody() {
        return state.read().getString(columns.q);
    }

    @Override
    public void setBody(String value) {
        state.write().set(columns.q, value);
    }

    @Override
    public int getErrorCode() {
        return (int) state.read().getLong(columns.r);
    }

    @Override
    public void setErrorCode(int value) {
        state.write().set(columns.r, (long) value);
    }

    @Override
    public int getDeliveryStatus() {
        return (int) state.read().getLong(columns.s);
    }

    @Override
    public void setDeliveryStatus(int value) {
        state.write().set(columns.s, (long) value);
    }

    @Override
    public String getAttachmentTypeString() {
        return state.read().getString(columns.t);
    }

    @Override
    public void setAttachmentTypeString(String value) {
        state.write().set(columns.t, value);
    }

    @Override
    public String getMmsDeliveryStatusString() {
        return state.read().getString(columns.u);
    }

    @Override
    public void setMmsDeliveryStatusString(String value) {
        state.write().set(columns.u, value);
    }

    @Override
    public String getReadReportString() {
        return state.read().getString(columns.v);
    }

    @Override
    public void setReadReportString(String value) {
        state.write().set(columns.v, value);
    }

    @Override
    public int getErrorType() {
        return (int) state.read().getLong(columns.w);
    }

    @Override
    public void setErrorType(int value) {
        state.write().set(columns.w, (long) value);
    }

    @Override
    public int getMessageSize() {
        return (int) state.read().getLong(columns.x);
    }

    @Override
    public void setMessageSize(int value) {
        state.write().set(columns.x, (long) value);
    }

    @Override
    public int getMessageType() {
        return (int) state.read().getLong(columns.y);
    }

    @Override
    public void setMessageType(int value) {
        state.write().set(columns.y, (long) value);
    }

    @Override
    public int getMmsStatus() {
        return (int) state.read().getLong(columns.z);
    }

    @Override
    public void setMmsStatus(int value) {
        state.write().set(columns.z, (long) value);
    }

    @Override
    public String getSubject() {
        return state.read().getString(columns.A);
    }

    @Override
    public void setSubject(String value) {
        state.write().set(columns.A, value);
    }

    @Override
    public String getTextContentType() {
        return state.read().getString(columns.B);
    }

    @Override
    public void setTextContentType(String value) {
        state.write().set(columns.B, value);
    }

    @Override
    public V_2 getParts() {
        // The list is built once per proxy; repeated calls return the same V_2 instance instead of
        // asking ProxyState again.
        if (partsList == null) {
            partsList = state.list(columns.C, true);
        }
        return partsList;
    }

    @Override
    public void setParts(V_2 value) {
        state.setList(columns.C, value, true);
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hashCode both come from the ProxyState, keeping them consistent; anything
        // that is not a B_2 is unequal.
        return other instanceof B_2 && state.equals(((B_2) other).a());
    }

    @Override
    public int hashCode() {
        return state.hashCode();
    }

    /** Writes the fields of object, all but the key, into row; update: linked objects are updated too. */
    static void write(F_2 realm, Table table, v0_2 columns, long row, Message object, HashMap cache, boolean update) {
        long ptr = table.b;
        // Every non-key property is written unconditionally, so a row reused by k0 keeps none of
        // its older scalar values.
        Table.nativeSetLong(ptr, columns.f, row, object.realmGet$threadId(), false);
        Table.nativeSetLong(ptr, columns.g, row, object.realmGet$contentId(), false);
        String address = object.realmGet$address();
        // Null strings are stored as explicit nulls, so they replace, rather than keep, a value
        // already in a reused row.
        if (address != null) {
            Table.nativeSetString(ptr, columns.h, row, address, false);
        } else {
            Table.nativeSetNull(ptr, columns.h, row, false);
        }
        Table.nativeSetLong(ptr, columns.i, row, object.realmGet$boxId(), false);
        String type = object.realmGet$type();
        if (type != null) {
            Table.nativeSetString(ptr, columns.j, row, type, false);
        } else {
            Table.nativeSetNull(ptr, columns.j, row, false);
        }
        Table.nativeSetLong(ptr, columns.k, row, object.realmGet$date(), false);
        Table.nativeSetLong(ptr, columns.l, row, object.realmGet$dateSent(), false);
        Table.nativeSetBoolean(ptr, columns.m, row, object.realmGet$seen(), false);
        Table.nativeSetBoolean(ptr, columns.n, row, object.realmGet$read(), false);
        Table.nativeSetBoolean(ptr, columns.o, row, object.realmGet$locked(), false);
        Table.nativeSetLong(ptr, columns.p, row, object.realmGet$subId(), false);
        String body = object.realmGet$body();
        if (body != null) {
            Table.nativeSetString(ptr, columns.q, row, body, false);
        } else {
            Table.nativeSetNull(ptr, columns.q, row, false);
        }
        Table.nativeSetLong(ptr, columns.r, row, object.realmGet$errorCode(), false);
        Table.nativeSetLong(ptr, columns.s, row, object.realmGet$deliveryStatus(), false);
        String attachmentTypeString = object.realmGet$attachmentTypeString();
        if (attachmentTypeString != null) {
            Table.nativeSetString(ptr, columns.t, row, attachmentTypeString, false);
        } else {
            Table.nativeSetNull(ptr, columns.t, row, false);
        }
        String mmsDeliveryStatusString = object.realmGet$mmsDeliveryStatusString();
        if (mmsDeliveryStatusString != null) {
            Table.nativeSetString(ptr, columns.u, row, mmsDeliveryStatusString, false);
        } else {
            Table.nativeSetNull(ptr, columns.u, row, false);
        }
        String readReportString = object.realmGet$readReportString();
        if (readReportString != null) {
            Table.nativeSetString(ptr, columns.v, row, readReportString, false);
        } else {
            Table.nativeSetNull(ptr, columns.v, row, false);
        }
        Table.nativeSetLong(ptr, columns.w, row, object.realmGet$errorType(), false);
        Table.nativeSetLong(ptr, columns.x, row, object.realmGet$messageSize(), false);
        Table.nativeSetLong(ptr, columns.y, row, object.realmGet$messageType(), false);
        Table.nativeSetLong(ptr, columns.z, row, object.realmGet$mmsStatus(), false);
        String subject = object.realmGet$subject();
        if (subject != null) {
            Table.nativeSetString(ptr, columns.A, row, subject, false);
        } else {
            Table.nativeSetNull(ptr, columns.A, row, false);
        }
        String textContentType = object.realmGet$textContentType();
        if (textContentType != null) {
            Table.nativeSetString(ptr, columns.B, row, textContentType, false);
        } else {
            Table.nativeSetNull(ptr, columns.B, row, false);
        }
        // The parts of this row are worked through an OsList on column C; when the object's parts
        // list is null, the loop is skipped entirely.
        OsList partsList = new OsList(table.o(row), columns.C);
        partsList.J();
        if (object.realmGet$parts() != null) {
            for (Object item : object.realmGet$parts()) {
                // The cache here must map objects to Long row keys, as j0 and k0 fill it; the cast
                // fails on the proxies or A_2 entries that h0 and i0 store.
                Long itemRow = (Long) cache.get(item);
                // A part not yet written gets its row from y0_2: p when update is set, so an
                // existing part with the same id is overwritten, otherwise o. Example: two
                // messages share part P in one batch; the first write stores P and caches row 7,
                // and the second finds 7 and reuses it.
                if (itemRow == null) {
                    itemRow = update ? y0_2.p(realm, (MmsPart) item, cache) : y0_2.o(realm, (MmsPart) item, cache);
                }
                partsList.l(itemRow);
            }
        }
    }

    /** Inserts object; returns its row key. */
    public static long j0(F_2 realm, Message object, HashMap cache) {
        // A result other than -1 is the message's existing row; it is cached and returned, and no
        // field is written.
        long existing = ProxyState.keyIn(realm, object);
        if (existing != -1) {
            cache.put(object, existing);
            return existing;
        }
        Table table = realm.w.c(Message.class);
        v0_2 columns = (v0_2) realm.w.a(Message.class);
        // Unlike k0, there is no lookup by id; the row is created directly from the object's id.
        long row = OsObject.createRowWithPrimaryKey(table, columns.e, object.realmGet$id());
        // Cached before write, so this message is already marked handled when its parts are
        // processed with the same cache.
        cache.put(object, row);
        write(realm, table, columns, row, object, cache, false);
        return row;
    }

    /** Inserts object, or writes it over the row with the same key; returns its row key. */
    public static long k0(F_2 realm, Message object, HashMap cache) {
        long existing = ProxyState.keyIn(realm, object);
        if (existing != -1) {
            cache.put(object, existing);
            return existing;
        }
        Table table = realm.w.c(Message.class);
        v0_2 columns = (v0_2) realm.w.a(Message.class);
        // A result of -1 means no stored message has this id, so a new row is created. Otherwise
        // that row, for example row 40 for id 9, is overwritten by write with update set, which
        // also routes its parts through y0_2.p.
        long row = table.findFirst(columns.e, object.realmGet$id());
        if (row == -1) {
            row = OsObject.createRowWithPrimaryKey(table, columns.e, object.realmGet$id());
        }
        cache.put(object, row);
        write(realm, table, columns, row, object, cache, true);
        return row;
    }

    /** A managed copy of object, written over the row with the same key when update finds one. */
    public static Message h0(F_2 realm, v0_2 columns, Message object, boolean update, HashMap cache, Set flags) {
        // An object already managed by this realm is returned as it is, with nothing copied.
        if (ProxyState.belongsTo(realm, object)) {
            return object;
        }
        // Here the cache maps unmanaged objects to their managed copies, so an object reached
        // twice in one copy yields the same proxy.
        Object cached = cache.get(object);
        if (cached != null) {
            return (Message) cached;
        }
        Table table = realm.w.c(Message.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Each scalar goes to the builder by its Java type: longs to U, ints to T, strings to Y
        // and booleans to S; a new property needs the call matching its type.
        builder.U(columns.e, object.realmGet$id());
        builder.U(columns.f, object.realmGet$threadId());
        builder.U(columns.g, object.realmGet$contentId());
        builder.Y(columns.h, object.realmGet$address());
        builder.T(columns.i, object.realmGet$boxId());
        builder.Y(columns.j, object.realmGet$type());
        builder.U(columns.k, object.realmGet$date());
        builder.U(columns.l, object.realmGet$dateSent());
        builder.S(columns.m, object.realmGet$seen());
        builder.S(columns.n, object.realmGet$read());
        builder.S(columns.o, object.realmGet$locked());
        builder.T(columns.p, object.realmGet$subId());
        builder.Y(columns.q, object.realmGet$body());
        builder.T(columns.r, object.realmGet$errorCode());
        builder.T(columns.s, object.realmGet$deliveryStatus());
        builder.Y(columns.t, object.realmGet$attachmentTypeString());
        builder.Y(columns.u, object.realmGet$mmsDeliveryStatusString());
        builder.Y(columns.v, object.realmGet$readReportString());
        builder.T(columns.w, object.realmGet$errorType());
        builder.T(columns.x, object.realmGet$messageSize());
        builder.T(columns.y, object.realmGet$messageType());
        builder.T(columns.z, object.realmGet$mmsStatus());
        builder.Y(columns.A, object.realmGet$subject());
        builder.Y(columns.B, object.realmGet$textContentType());
        // bind receives the key column and id along with update; parts are left out of the builder
        // and set on the returned proxy afterwards.
        Message proxy = (Message) ProxyState.bind(realm, table, columns.e, object.realmGet$id(), builder, update, Message.class, object, cache);
        // The copies list starts empty, so a null parts on the object still sets an empty list on
        // the proxy. Each part is copied with the same update, cache and flags, so a part shared
        // by two messages maps to one copy.
        V_2 partsCopies = new V_2();
        if (object.realmGet$parts() != null) {
            for (Object item : object.realmGet$parts()) {
                partsCopies.add(ProxyState.copy(realm, (MmsPart) item, update, cache, flags));
            }
        }
        proxy.realmSet$parts(partsCopies);
        return proxy;
    }

    /** An unmanaged copy of source made at depth; linked objects are copied one level deeper. */
    public static Message i0(Message source, int depth, HashMap cache) {
        // A null source yields null.
        if (source == null) {
            return null;
        }
        // Here the cache holds A_2 entries: a is compared with and set to depth, and b is returned
        // as the copy.
        A_2 cached = (A_2) cache.get(source);
        Message copy;
        // Three cases apply. If the source is unseen, a new copy is registered at this depth. If
        // it was copied at the same or a shallower depth, the earlier copy is returned untouched.
        // If it was copied only deeper, the same copy object is refilled and its depth lowered.
        // Example: a source reached first at depth 3 and then at 1 is refilled and a becomes 1; a
        // later visit at depth 2 returns it as is.
        if (cached == null) {
            copy = new Message();
            cache.put(source, new A_2(depth, copy));
        } else if (depth >= cached.a) {
            return (Message) cached.b;
        } else {
            copy = (Message) cached.b;
            cached.a = depth;
        }
        // Refilling on a shallower visit copies the links again from a depth closer to the root.
        copy.realmSet$id(source.realmGet$id());
        copy.realmSet$threadId(source.realmGet$threadId());
        copy.realmSet$contentId(source.realmGet$contentId());
        copy.realmSet$address(source.realmGet$address());
        copy.realmSet$boxId(source.realmGet$boxId());
        copy.realmSet$type(source.realmGet$type());
        copy.realmSet$date(source.realmGet$date());
        copy.realmSet$dateSent(source.realmGet$dateSent());
        copy.realmSet$seen(source.realmGet$seen());
        copy.realmSet$read(source.realmGet$read());
        copy.realmSet$locked(source.realmGet$locked());
        copy.realmSet$subId(source.realmGet$subId());
        copy.realmSet$body(source.realmGet$body());
        copy.realmSet$errorCode(source.realmGet$errorCode());
        copy.realmSet$deliveryStatus(source.realmGet$deliveryStatus());
        copy.realmSet$attachmentTypeString(source.realmGet$attachmentTypeString());
        copy.realmSet$mmsDeliveryStatusString(source.realmGet$mmsDeliveryStatusString());
        copy.realmSet$readReportString(source.realmGet$readReportString());
        copy.realmSet$errorType(source.realmGet$errorType());
        copy.realmSet$messageSize(source.realmGet$messageSize());
        copy.realmSet$messageType(source.realmGet$messageType());
        copy.realmSet$mmsStatus(source.realmGet$mmsStatus());
        copy.realmSet$subject(source.realmGet$subject());
        copy.realmSet$textContentType(source.realmGet$textContentType());
        // A fresh list replaces the copy's parts each time, so a refill does not append to the
        // earlier list.
        V_2 parts = new V_2();
        for (Object item : source.realmGet$parts()) {
            // Parts are copied one level deeper with the same cache, so a part reached through two
            // messages becomes one shared copy.
            parts.add(y0_2.n((MmsPart) item, depth + 1, cache));
        }
        copy.realmSet$parts(parts);
        return copy;
    }
}
