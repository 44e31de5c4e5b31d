/*
 * Binds a FontBeanEntity to its row: each accessor reads or writes one column through the
 * ProxyState, using the key from the matching J0_2 field. The static methods c and d persist an
 * unmanaged object. Once keyIn reports no existing row, c creates a row keyed by id, while d
 * reuses the row that already holds that id. Both record the row in the cache, then call write to
 * copy every property except id. Equality and hashing defer to the ProxyState.
 */
package io.realm;

import com.belmerel.emoji.sms.domain.theme.FontBeanEntity;
import io.realm.exceptions.RealmException;
import io.realm.internal.B_2;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import java.util.HashMap;

/** The proxy of FontBeanEntity: binds it to its row (generated code of the app's model). */
public class K0_2 extends FontBeanEntity implements B_2 {
    /**
     * The sixteen properties map in declaration order onto J0_2's fields e through t, as the
     * accessors show: id is e, characters f, position t. Only id carries true, and id is the key
     * that c and d use to create and find rows.
     */
    public static final OsObjectSchemaInfo d = new OsObjectSchemaInfo.Builder("FontBeanEntity")
            .addPersistedProperty("id", RealmFieldType.INTEGER, true)
            .addPersistedProperty("characters", RealmFieldType.STRING_LIST, false)
            .addPersistedProperty("name", RealmFieldType.STRING, false)
            .addPersistedProperty("keyFont", RealmFieldType.STRING, false)
            .addPersistedProperty("postfix", RealmFieldType.STRING, false)
            .addPersistedProperty("prefix", RealmFieldType.STRING, false)
            .addPersistedProperty("spaceNumber", RealmFieldType.INTEGER, false)
            .addPersistedProperty("supported_ver", RealmFieldType.INTEGER, false)
            .addPersistedProperty("symbolAround", RealmFieldType.INTEGER, false)
            .addPersistedProperty("isCustom", RealmFieldType.BOOLEAN, false)
            .addPersistedProperty("keyboard", RealmFieldType.BOOLEAN, false)
            .addPersistedProperty("languageSupport", RealmFieldType.BOOLEAN, false)
            .addPersistedProperty("isFavorite", RealmFieldType.BOOLEAN, false)
            .addPersistedProperty("reverse", RealmFieldType.BOOLEAN, false)
            .addPersistedProperty("pro", RealmFieldType.BOOLEAN, false)
            .addPersistedProperty("position", RealmFieldType.INTEGER, false).build();

    private final ProxyState state = new ProxyState();
    private final J0_2 columns = (J0_2) state.columnInfo;
    /**
     * Built on the first getCharacters call and returned unchanged on every later call.
     */
    private V_2 charactersList;

    @Override
    public ProxyState a() {
        return state;
    }

    @Override
    public int getId() {
        // Narrowing to int keeps only the low 32 bits, so a stored 4294967297 (2^32 + 1) reads
        // back as 1. The other int getters narrow the same way.
        return (int) state.read().getLong(columns.e);
    }

    @Override
    public void setId(int value) {
        // The key can't change: this setter always throws RealmException, after state.write() has
        // run.
        state.write();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public V_2 getCharacters() {
        if (charactersList == null) {
            charactersList = state.list(columns.f, false);
        }
        return charactersList;
    }

    @Override
    public void setCharacters(V_2 value) {
        state.setList(columns.f, value, false);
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
    public String getKeyFont() {
        return state.read().getString(columns.h);
    }

    @Override
    public void setKeyFont(String value) {
        state.write().set(columns.h, value);
    }

    @Override
    public String getPostfix() {
        return state.read().getString(columns.i);
    }

    @Override
    public void setPostfix(String value) {
        state.write().set(columns.i, value);
    }

    @Override
    public String getPrefix() {
        return state.read().getString(columns.j);
    }

    @Override
    public void setPrefix(String value) {
        state.write().set(columns.j, value);
    }

    @Override
    public int getSpaceNumber() {
        return (int) state.read().getLong(columns.k);
    }

    @Override
    public void setSpaceNumber(int value) {
        // The int is widened to long with no loss, so every int set here reads back unchanged
        // through getSpaceNumber.
        state.write().set(columns.k, (long) value);
    }

    @Override
    public int getSupported_ver() {
        return (int) state.read().getLong(columns.l);
    }

    @Override
    public void setSupported_ver(int value) {
        state.write().set(columns.l, (long) value);
    }

    @Override
    public int getSymbolAround() {
        return (int) state.read().getLong(columns.m);
    }

    @Override
    public void setSymbolAround(int value) {
        state.write().set(columns.m, (long) value);
    }

    @Override
    public boolean isCustom() {
        return state.read().getBoolean(columns.n);
    }

    @Override
    public void setCustom(boolean value) {
        state.write().set(columns.n, value);
    }

    @Override
    public boolean getKeyboard() {
        return state.read().getBoolean(columns.o);
    }

    @Override
    public void setKeyboard(boolean value) {
        state.write().set(columns.o, value);
    }

    @Override
    public boolean getLanguageSupport() {
        return state.read().getBoolean(columns.p);
    }

    @Override
    public void setLanguageSupport(boolean value) {
        state.write().set(columns.p, value);
    }

    @Override
    public boolean isFavorite() {
        return state.read().getBoolean(columns.q);
    }

    @Override
    public void setFavorite(boolean value) {
        state.write().set(columns.q, value);
    }

    @Override
    public boolean getReverse() {
        return state.read().getBoolean(columns.r);
    }

    @Override
    public void setReverse(boolean value) {
        state.write().set(columns.r, value);
    }

    @Override
    public boolean getPro() {
        return state.read().getBoolean(columns.s);
    }

    @Override
    public void setPro(boolean value) {
        state.write().set(columns.s, value);
    }

    @Override
    public int getPosition() {
        return (int) state.read().getLong(columns.t);
    }

    @Override
    public void setPosition(int value) {
        state.write().set(columns.t, (long) value);
    }

    @Override
    public boolean equals(Object other) {
        // A non-B_2 object is never equal, and two proxies are equal exactly when their ProxyState
        // objects are.
        return other instanceof B_2 && state.equals(((B_2) other).a());
    }

    @Override
    public int hashCode() {
        // Hashing the same ProxyState that equals compares ties both methods to the ProxyState's
        // own contract.
        return state.hashCode();
    }

    /** Writes the fields of object, all but the key, into row; update: linked objects are updated too. */
    static void write(F_2 realm, Table table, J0_2 columns, long row, FontBeanEntity object, HashMap cache, boolean update) {
        // Neither update nor cache is read here. id (column e) is left out because c and d set it
        // when the row is created or found.
        long ptr = table.b;
        // The characters column is handled as an OsList on this row. J() is called on it before
        // any element is added, and each element then goes through i() when null or m(String)
        // otherwise.
        OsList charactersList = new OsList(table.o(row), columns.f);
        charactersList.J();
        // When realmGet$characters() returns null, no element is added after J(). An element that
        // is not a String fails the cast with ClassCastException.
        if (object.realmGet$characters() != null) {
            for (Object value : object.realmGet$characters()) {
                if (value == null) {
                    charactersList.i();
                } else {
                    charactersList.m((String) value);
                }
            }
        }
        // Each of the four nullable strings takes one of two native calls on its column, g through
        // j: nativeSetNull when the object's value is null, nativeSetString otherwise.
        String name = object.realmGet$name();
        if (name != null) {
            Table.nativeSetString(ptr, columns.g, row, name, false);
        } else {
            Table.nativeSetNull(ptr, columns.g, row, false);
        }
        String keyFont = object.realmGet$keyFont();
        if (keyFont != null) {
            Table.nativeSetString(ptr, columns.h, row, keyFont, false);
        } else {
            Table.nativeSetNull(ptr, columns.h, row, false);
        }
        String postfix = object.realmGet$postfix();
        if (postfix != null) {
            Table.nativeSetString(ptr, columns.i, row, postfix, false);
        } else {
            Table.nativeSetNull(ptr, columns.i, row, false);
        }
        String prefix = object.realmGet$prefix();
        if (prefix != null) {
            Table.nativeSetString(ptr, columns.j, row, prefix, false);
        } else {
            Table.nativeSetNull(ptr, columns.j, row, false);
        }
        // The int properties widen to long for nativeSetLong, so no value is lost; the boolean
        // flags follow on n through s, and position goes on t.
        Table.nativeSetLong(ptr, columns.k, row, object.realmGet$spaceNumber(), false);
        Table.nativeSetLong(ptr, columns.l, row, object.realmGet$supported_ver(), false);
        Table.nativeSetLong(ptr, columns.m, row, object.realmGet$symbolAround(), false);
        Table.nativeSetBoolean(ptr, columns.n, row, object.realmGet$isCustom(), false);
        Table.nativeSetBoolean(ptr, columns.o, row, object.realmGet$keyboard(), false);
        Table.nativeSetBoolean(ptr, columns.p, row, object.realmGet$languageSupport(), false);
        Table.nativeSetBoolean(ptr, columns.q, row, object.realmGet$isFavorite(), false);
        Table.nativeSetBoolean(ptr, columns.r, row, object.realmGet$reverse(), false);
        Table.nativeSetBoolean(ptr, columns.s, row, object.realmGet$pro(), false);
        Table.nativeSetLong(ptr, columns.t, row, object.realmGet$position(), false);
    }

    /** Inserts object; returns its row key. */
    public static long c(F_2 realm, FontBeanEntity object, HashMap cache) {
        long existing = ProxyState.keyIn(realm, object);
        if (existing != -1) {
            cache.put(object, existing);
            return existing;
        }
        // columns is cast to J0_2, so the column info held for FontBeanEntity must be of that
        // type.
        Table table = realm.w.c(FontBeanEntity.class);
        J0_2 columns = (J0_2) realm.w.a(FontBeanEntity.class);
        long row = OsObject.createRowWithPrimaryKey(table, columns.e, object.realmGet$id());
        // The row goes into the cache before write runs, so the entry is present even if write
        // throws.
        cache.put(object, row);
        write(realm, table, columns, row, object, cache, false);
        return row;
    }

    /** Inserts object, or writes it over the row with the same key; returns its row key. */
    public static long d(F_2 realm, FontBeanEntity object, HashMap cache) {
        long existing = ProxyState.keyIn(realm, object);
        if (existing != -1) {
            cache.put(object, existing);
            return existing;
        }
        Table table = realm.w.c(FontBeanEntity.class);
        J0_2 columns = (J0_2) realm.w.a(FontBeanEntity.class);
        // findFirst returns -1 when no row holds this id. Example: if id 7 already sits at row 3,
        // d returns 3 after overwriting every non-key column; otherwise a new row keyed by 7 is
        // created.
        long row = table.findFirst(columns.e, object.realmGet$id());
        if (row == -1) {
            row = OsObject.createRowWithPrimaryKey(table, columns.e, object.realmGet$id());
        }
        cache.put(object, row);
        // update is passed as true, but write does not read it, so the fields are written exactly
        // as in c.
        write(realm, table, columns, row, object, cache, true);
        return row;
    }
}
