/*
 * Maps StickerEntity onto seven columns: the int id as the key, five strings and an int position.
 * Getters and setters reach the row through the ProxyState. Static n inserts and o inserts or
 * overwrites by id; both fill the row through write and record each object's row key in the cache.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.B_2;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import java.util.HashMap;
import model.StickerEntity;

/** The proxy of StickerEntity: binds it to its row (generated code of the app's model). */
public class G0_2 extends StickerEntity implements B_2 {
    public static final OsObjectSchemaInfo j = new OsObjectSchemaInfo.Builder("StickerEntity")
            .addPersistedProperty("id", RealmFieldType.INTEGER, true)
            .addPersistedProperty("nameSticker", RealmFieldType.STRING, false)
            .addPersistedProperty("description", RealmFieldType.STRING, false)
            .addPersistedProperty("keySticker", RealmFieldType.STRING, false)
            .addPersistedProperty("photoTab", RealmFieldType.STRING, false)
            .addPersistedProperty("photoAvatar", RealmFieldType.STRING, false)
            .addPersistedProperty("position", RealmFieldType.INTEGER, false).build();

    private final ProxyState state = new ProxyState();
    /**
     * Reads state.columnInfo, so it must stay below state.
     */
    private final F0_2 columns = (F0_2) state.columnInfo;

    @Override
    public ProxyState a() {
        return state;
    }

    @Override
    public int getId() {
        // The key is an int on the object but read as a long; the cast is exact for values stored
        // from an int.
        return (int) state.read().getLong(columns.e);
    }

    @Override
    public void setId(int value) {
        // Always throws after state.write(), so the id cannot change once stored.
        state.write();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String getNameSticker() {
        return state.read().getString(columns.f);
    }

    @Override
    public void setNameSticker(String value) {
        state.write().set(columns.f, value);
    }

    @Override
    public String getDescription() {
        return state.read().getString(columns.g);
    }

    @Override
    public void setDescription(String value) {
        state.write().set(columns.g, value);
    }

    @Override
    public String getKeySticker() {
        return state.read().getString(columns.h);
    }

    @Override
    public void setKeySticker(String value) {
        state.write().set(columns.h, value);
    }

    @Override
    public String getPhotoTab() {
        return state.read().getString(columns.i);
    }

    @Override
    public void setPhotoTab(String value) {
        state.write().set(columns.i, value);
    }

    @Override
    public String getPhotoAvatar() {
        return state.read().getString(columns.j);
    }

    @Override
    public void setPhotoAvatar(String value) {
        state.write().set(columns.j, value);
    }

    @Override
    public int getPosition() {
        // This is the same long-to-int round trip as the id: setPosition widens and this narrows,
        // so a position of 3 reads back as 3.
        return (int) state.read().getLong(columns.k);
    }

    @Override
    public void setPosition(int value) {
        state.write().set(columns.k, (long) value);
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hashCode both come from state, not from field values; objects that are not
        // a B_2 compare unequal.
        return other instanceof B_2 && state.equals(((B_2) other).a());
    }

    @Override
    public int hashCode() {
        return state.hashCode();
    }

    /** Writes the fields of object, all but the key, into row; update: linked objects are updated too. */
    static void write(F_2 realm, Table table, F0_2 columns, long row, StickerEntity object, HashMap cache, boolean update) {
        // Each of the five strings gets its value or an explicit null, so an overwrite through o
        // clears fields that are now null; every column but the key is written.
        long ptr = table.b;
        String nameSticker = object.realmGet$nameSticker();
        if (nameSticker != null) {
            Table.nativeSetString(ptr, columns.f, row, nameSticker, false);
        } else {
            Table.nativeSetNull(ptr, columns.f, row, false);
        }
        String description = object.realmGet$description();
        if (description != null) {
            Table.nativeSetString(ptr, columns.g, row, description, false);
        } else {
            Table.nativeSetNull(ptr, columns.g, row, false);
        }
        String keySticker = object.realmGet$keySticker();
        if (keySticker != null) {
            Table.nativeSetString(ptr, columns.h, row, keySticker, false);
        } else {
            Table.nativeSetNull(ptr, columns.h, row, false);
        }
        String photoTab = object.realmGet$photoTab();
        if (photoTab != null) {
            Table.nativeSetString(ptr, columns.i, row, photoTab, false);
        } else {
            Table.nativeSetNull(ptr, columns.i, row, false);
        }
        String photoAvatar = object.realmGet$photoAvatar();
        if (photoAvatar != null) {
            Table.nativeSetString(ptr, columns.j, row, photoAvatar, false);
        } else {
            Table.nativeSetNull(ptr, columns.j, row, false);
        }
        // position is a primitive int widened to long, with no null case.
        Table.nativeSetLong(ptr, columns.k, row, object.realmGet$position(), false);
    }

    /** Inserts object; returns its row key. */
    public static long n(F_2 realm, StickerEntity object, HashMap cache) {
        // When keyIn gives a key other than -1, the object already has a row, which is cached and
        // returned without any write.
        long existing = ProxyState.keyIn(realm, object);
        if (existing != -1) {
            cache.put(object, existing);
            return existing;
        }
        Table table = realm.w.c(StickerEntity.class);
        F0_2 columns = (F0_2) realm.w.a(StickerEntity.class);
        // Unlike o, n does not look for an existing row with this id before creating one.
        long row = OsObject.createRowWithPrimaryKey(table, columns.e, object.realmGet$id());
        // The row is cached ahead of write, so later lookups in the same cache reuse it.
        cache.put(object, row);
        write(realm, table, columns, row, object, cache, false);
        return row;
    }

    /** Inserts object, or writes it over the row with the same key; returns its row key. */
    public static long o(F_2 realm, StickerEntity object, HashMap cache) {
        long existing = ProxyState.keyIn(realm, object);
        if (existing != -1) {
            cache.put(object, existing);
            return existing;
        }
        Table table = realm.w.c(StickerEntity.class);
        F0_2 columns = (F0_2) realm.w.a(StickerEntity.class);
        // Example: if id 12 is already stored, its row is overwritten; -1 from findFirst means no
        // match, and a new row is made.
        long row = table.findFirst(columns.e, object.realmGet$id());
        if (row == -1) {
            row = OsObject.createRowWithPrimaryKey(table, columns.e, object.realmGet$id());
        }
        // The row is cached whether it was found or new, before write runs.
        cache.put(object, row);
        write(realm, table, columns, row, object, cache, true);
        return row;
    }
}
