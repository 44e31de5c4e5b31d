/*
 * Binds an EmojiEntity to its stored row through a ProxyState and the t0_2 column keys: each
 * getter reads one column, each setter writes one, and id can never be reassigned. The static side
 * moves whole unmanaged objects into the store: j inserts a new row keyed by id, k reuses the row
 * already holding that id, and l runs k over a batch. All three record object-to-row-key entries
 * in a shared cache, and write then copies every non-key property into the chosen row.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.B_2;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import java.util.HashMap;
import java.util.Iterator;
import model.EmojiEntity;

/** The proxy of EmojiEntity: binds it to its row (generated code of the app's model). */
public class u0_2 extends EmojiEntity implements B_2 {
    /**
     * id is built as the key column; the property order here matches the t0_2 keys e through k
     * that the accessors use.
     */
    public static final OsObjectSchemaInfo j = new OsObjectSchemaInfo.Builder("EmojiEntity")
            .addPersistedProperty("id", RealmFieldType.INTEGER, true)
            .addPersistedProperty("nameEmoji", RealmFieldType.STRING, false)
            .addPersistedProperty("contentEmoji", RealmFieldType.STRING, false)
            .addPersistedProperty("numFavourite", RealmFieldType.INTEGER, false)
            .addPersistedProperty("tag", RealmFieldType.STRING, false)
            .addPersistedProperty("isFavorite", RealmFieldType.BOOLEAN, false)
            .addPersistedProperty("position", RealmFieldType.INTEGER, false).build();

    private final ProxyState state = new ProxyState();
    private final t0_2 columns = (t0_2) state.columnInfo;

    @Override
    public ProxyState a() {
        return state;
    }

    @Override
    public int getId() {
        // The column holds a long; the cast keeps only the low 32 bits, so a stored value outside
        // int range comes back changed.
        return (int) state.read().getLong(columns.e);
    }

    @Override
    public void setId(int value) {
        // Always throws: id is fixed when j or k create the row with createRowWithPrimaryKey.
        state.write();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String getNameEmoji() {
        return state.read().getString(columns.f);
    }

    @Override
    public void setNameEmoji(String value) {
        state.write().set(columns.f, value);
    }

    @Override
    public String getContentEmoji() {
        return state.read().getString(columns.g);
    }

    @Override
    public void setContentEmoji(String value) {
        state.write().set(columns.g, value);
    }

    @Override
    public int getNumFavourite() {
        return (int) state.read().getLong(columns.h);
    }

    @Override
    public void setNumFavourite(int value) {
        state.write().set(columns.h, (long) value);
    }

    @Override
    public String getTag() {
        return state.read().getString(columns.i);
    }

    @Override
    public void setTag(String value) {
        state.write().set(columns.i, value);
    }

    @Override
    public boolean isFavorite() {
        return state.read().getBoolean(columns.j);
    }

    @Override
    public void setFavorite(boolean value) {
        state.write().set(columns.j, value);
    }

    @Override
    public int getPosition() {
        return (int) state.read().getLong(columns.k);
    }

    @Override
    public void setPosition(int value) {
        state.write().set(columns.k, (long) value);
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hashCode both defer to the ProxyState, so they stay consistent with each
        // other; any object that is not a B_2 is unequal.
        return other instanceof B_2 && state.equals(((B_2) other).a());
    }

    @Override
    public int hashCode() {
        return state.hashCode();
    }

    /** Writes the fields of object, all but the key, into row; update: linked objects are updated too. */
    static void write(F_2 realm, Table table, t0_2 columns, long row, EmojiEntity object, HashMap cache, boolean update) {
        long ptr = table.b;
        String nameEmoji = object.realmGet$nameEmoji();
        // A null string is written as an explicit null rather than skipped, so when k reuses an
        // existing row an older value is cleared.
        if (nameEmoji != null) {
            Table.nativeSetString(ptr, columns.f, row, nameEmoji, false);
        } else {
            Table.nativeSetNull(ptr, columns.f, row, false);
        }
        String contentEmoji = object.realmGet$contentEmoji();
        if (contentEmoji != null) {
            Table.nativeSetString(ptr, columns.g, row, contentEmoji, false);
        } else {
            Table.nativeSetNull(ptr, columns.g, row, false);
        }
        // Primitive properties are always written, with int values widened to long.
        Table.nativeSetLong(ptr, columns.h, row, object.realmGet$numFavourite(), false);
        String tag = object.realmGet$tag();
        if (tag != null) {
            Table.nativeSetString(ptr, columns.i, row, tag, false);
        } else {
            Table.nativeSetNull(ptr, columns.i, row, false);
        }
        Table.nativeSetBoolean(ptr, columns.j, row, object.realmGet$isFavorite(), false);
        Table.nativeSetLong(ptr, columns.k, row, object.realmGet$position(), false);
    }

    /** Inserts object; returns its row key. */
    public static long j(F_2 realm, EmojiEntity object, HashMap cache) {
        // A result other than -1 is the row the object already has; it is recorded in cache and
        // returned without writing any field.
        long existing = ProxyState.keyIn(realm, object);
        if (existing != -1) {
            cache.put(object, existing);
            return existing;
        }
        Table table = realm.w.c(EmojiEntity.class);
        t0_2 columns = (t0_2) realm.w.a(EmojiEntity.class);
        // Unlike k, no lookup by id happens first; the row is created straight from the object's
        // id.
        long row = OsObject.createRowWithPrimaryKey(table, columns.e, object.realmGet$id());
        // The entry goes in before write, so any later lookup in the same cache, such as l's
        // containsKey check, sees the object as handled.
        cache.put(object, row);
        write(realm, table, columns, row, object, cache, false);
        return row;
    }

    /** Inserts object, or writes it over the row with the same key; returns its row key. */
    public static long k(F_2 realm, EmojiEntity object, HashMap cache) {
        long existing = ProxyState.keyIn(realm, object);
        if (existing != -1) {
            cache.put(object, existing);
            return existing;
        }
        Table table = realm.w.c(EmojiEntity.class);
        t0_2 columns = (t0_2) realm.w.a(EmojiEntity.class);
        // A result of -1 means no row has this id. Example: id 5 already stored at row 12 gives
        // row 12, and write then overwrites its fields; id 6 with no match gets a new row.
        long row = table.findFirst(columns.e, object.realmGet$id());
        if (row == -1) {
            row = OsObject.createRowWithPrimaryKey(table, columns.e, object.realmGet$id());
        }
        cache.put(object, row);
        write(realm, table, columns, row, object, cache, true);
        return row;
    }

    /** insertOrUpdate of each remaining object of iterator not handled yet. */
    public static void l(F_2 realm, Iterator iterator, HashMap cache) {
        while (iterator.hasNext()) {
            EmojiEntity object = (EmojiEntity) iterator.next();
            // Objects already in cache are skipped, so a batch [a, b, a] calls k for a and b only,
            // because k caches each object it handles.
            if (!cache.containsKey(object)) {
                k(realm, object, cache);
            }
        }
    }
}
