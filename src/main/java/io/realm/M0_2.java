/*
 * Binds a ThemeEntity to its row: each accessor reads or writes one column through the ProxyState,
 * using the key from the matching L0_2 field. Of the twenty-seven properties, two are longs, one
 * is the boolean isNight and the rest are strings. The static methods c and d persist an unmanaged
 * ThemeEntity. Once keyIn reports no existing row, c creates a row keyed by id, while d first
 * looks for a row that already holds that id and creates one only if none is found. Both record
 * the row in the cache and then call write, which copies every property except id.
 */
package io.realm;

import com.belmerel.emoji.sms.domain.theme.ThemeEntity;
import io.realm.exceptions.RealmException;
import io.realm.internal.B_2;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import java.util.HashMap;

/** The proxy of ThemeEntity: binds it to its row (generated code of the app's model). */
public class M0_2 extends ThemeEntity implements B_2 {
    /**
     * The twenty-seven properties map in declaration order onto L0_2's fields: id is e, idOnline
     * f, nameTheme g, isNight h, and so on through z, then the capital letters, with bubbleColor
     * on E. Only id carries true, and id is the key that c and d use to create and find rows.
     */
    public static final OsObjectSchemaInfo c = new OsObjectSchemaInfo.Builder("ThemeEntity")
            .addPersistedProperty("id", RealmFieldType.INTEGER, true)
            .addPersistedProperty("idOnline", RealmFieldType.INTEGER, false)
            .addPersistedProperty("nameTheme", RealmFieldType.STRING, false)
            .addPersistedProperty("isNight", RealmFieldType.BOOLEAN, false)
            .addPersistedProperty("keyTheme", RealmFieldType.STRING, false)
            .addPersistedProperty("fontLabel", RealmFieldType.STRING, false)
            .addPersistedProperty("imageThumb", RealmFieldType.STRING, false)
            .addPersistedProperty("avatar", RealmFieldType.STRING, false)
            .addPersistedProperty("typeBackground", RealmFieldType.STRING, false)
            .addPersistedProperty("background", RealmFieldType.STRING, false)
            .addPersistedProperty("styleBubbleChat", RealmFieldType.STRING, false)
            .addPersistedProperty("bubbleChatSentThumbNine", RealmFieldType.STRING, false)
            .addPersistedProperty("bubbleChatReceivedThumbNine", RealmFieldType.STRING, false)
            .addPersistedProperty("bubbleColorSent", RealmFieldType.STRING, false)
            .addPersistedProperty("bubbleColorReceived", RealmFieldType.STRING, false)
            .addPersistedProperty("tag", RealmFieldType.STRING, false)
            .addPersistedProperty("colorTextSent", RealmFieldType.STRING, false)
            .addPersistedProperty("colorTextReceived", RealmFieldType.STRING, false)
            .addPersistedProperty("colorSecondaryCompose", RealmFieldType.STRING, false)
            .addPersistedProperty("colorPrimaryCompose", RealmFieldType.STRING, false)
            .addPersistedProperty("colorTertiaryCompose", RealmFieldType.STRING, false)
            .addPersistedProperty("colorBackgroundTop", RealmFieldType.STRING, false)
            .addPersistedProperty("colorBackgroundBottom", RealmFieldType.STRING, false)
            .addPersistedProperty("colorIconTop", RealmFieldType.STRING, false)
            .addPersistedProperty("colorIconBottom", RealmFieldType.STRING, false)
            .addPersistedProperty("colorTheme", RealmFieldType.STRING, false)
            .addPersistedProperty("bubbleColor", RealmFieldType.STRING, false).build();

    private final ProxyState state = new ProxyState();
    /**
     * The cast requires the column info in state to be an L0_2, so any other type throws
     * ClassCastException when the proxy is built.
     */
    private final L0_2 columns = (L0_2) state.columnInfo;

    @Override
    public ProxyState a() {
        return state;
    }

    @Override
    public long getId() {
        // id is read as a full long, so unlike the int key of FontBeanEntity no narrowing happens.
        return state.read().getLong(columns.e);
    }

    @Override
    public void setId(long value) {
        // The key can't change: this setter always throws RealmException, after state.write() has
        // run.
        state.write();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public long getIdOnline() {
        return state.read().getLong(columns.f);
    }

    @Override
    public void setIdOnline(long value) {
        // idOnline is an ordinary long column, so unlike id it can be rewritten through this
        // setter.
        state.write().set(columns.f, value);
    }

    @Override
    public String getNameTheme() {
        return state.read().getString(columns.g);
    }

    @Override
    public void setNameTheme(String value) {
        state.write().set(columns.g, value);
    }

    @Override
    public boolean isNight() {
        // isNight is the only boolean among ThemeEntity's properties; it sits on column h, between
        // the string columns g and i.
        return state.read().getBoolean(columns.h);
    }

    @Override
    public void setNight(boolean value) {
        state.write().set(columns.h, value);
    }

    @Override
    public String getKeyTheme() {
        // Each string getter from here on reads its own column with getString; the columns run i
        // through E in schema order.
        return state.read().getString(columns.i);
    }

    @Override
    public void setKeyTheme(String value) {
        state.write().set(columns.i, value);
    }

    @Override
    public String getFontLabel() {
        return state.read().getString(columns.j);
    }

    @Override
    public void setFontLabel(String value) {
        state.write().set(columns.j, value);
    }

    @Override
    public String getImageThumb() {
        return state.read().getString(columns.k);
    }

    @Override
    public void setImageThumb(String value) {
        state.write().set(columns.k, value);
    }

    @Override
    public String getAvatar() {
        return state.read().getString(columns.l);
    }

    @Override
    public void setAvatar(String value) {
        state.write().set(columns.l, value);
    }

    @Override
    public String getTypeBackground() {
        return state.read().getString(columns.m);
    }

    @Override
    public void setTypeBackground(String value) {
        state.write().set(columns.m, value);
    }

    @Override
    public String getBackground() {
        return state.read().getString(columns.n);
    }

    @Override
    public void setBackground(String value) {
        state.write().set(columns.n, value);
    }

    @Override
    public String getStyleBubbleChat() {
        return state.read().getString(columns.o);
    }

    @Override
    public void setStyleBubbleChat(String value) {
        state.write().set(columns.o, value);
    }

    @Override
    public String getBubbleChatSentThumbNine() {
        return state.read().getString(columns.p);
    }

    @Override
    public void setBubbleChatSentThumbNine(String value) {
        state.write().set(columns.p, value);
    }

    @Override
    public String getBubbleChatReceivedThumbNine() {
        return state.read().getString(columns.q);
    }

    @Override
    public void setBubbleChatReceivedThumbNine(String value) {
        state.write().set(columns.q, value);
    }

    @Override
    public String getBubbleColorSent() {
        // bubbleColorSent and bubbleColorReceived are distinct columns, r and s, while
        // bubbleColor, a separate property, is on E.
        return state.read().getString(columns.r);
    }

    @Override
    public void setBubbleColorSent(String value) {
        state.write().set(columns.r, value);
    }

    @Override
    public String getBubbleColorReceived() {
        return state.read().getString(columns.s);
    }

    @Override
    public void setBubbleColorReceived(String value) {
        state.write().set(columns.s, value);
    }

    @Override
    public String getTag() {
        // tag sits on column t, and from colorTextSent onward the keys continue on u through z.
        return state.read().getString(columns.t);
    }

    @Override
    public void setTag(String value) {
        state.write().set(columns.t, value);
    }

    @Override
    public String getColorTextSent() {
        return state.read().getString(columns.u);
    }

    @Override
    public void setColorTextSent(String value) {
        state.write().set(columns.u, value);
    }

    @Override
    public String getColorTextReceived() {
        return state.read().getString(columns.v);
    }

    @Override
    public void setColorTextReceived(String value) {
        state.write().set(columns.v, value);
    }

    @Override
    public String getColorSecondaryCompose() {
        // colorSecondaryCompose comes before colorPrimaryCompose in the schema, so it holds key w
        // and the primary one holds x.
        return state.read().getString(columns.w);
    }

    @Override
    public void setColorSecondaryCompose(String value) {
        state.write().set(columns.w, value);
    }

    @Override
    public String getColorPrimaryCompose() {
        return state.read().getString(columns.x);
    }

    @Override
    public void setColorPrimaryCompose(String value) {
        state.write().set(columns.x, value);
    }

    @Override
    public String getColorTertiaryCompose() {
        return state.read().getString(columns.y);
    }

    @Override
    public void setColorTertiaryCompose(String value) {
        state.write().set(columns.y, value);
    }

    @Override
    public String getColorBackgroundTop() {
        return state.read().getString(columns.z);
    }

    @Override
    public void setColorBackgroundTop(String value) {
        state.write().set(columns.z, value);
    }

    @Override
    public String getColorBackgroundBottom() {
        // After z the column keys continue with capital letters: colorBackgroundBottom is A, and
        // bubbleColor, the last property, is E.
        return state.read().getString(columns.A);
    }

    @Override
    public void setColorBackgroundBottom(String value) {
        state.write().set(columns.A, value);
    }

    @Override
    public String getColorIconTop() {
        return state.read().getString(columns.B);
    }

    @Override
    public void setColorIconTop(String value) {
        state.write().set(columns.B, value);
    }

    @Override
    public String getColorIconBottom() {
        return state.read().getString(columns.C);
    }

    @Override
    public void setColorIconBottom(String value) {
        state.write().set(columns.C, value);
    }

    @Override
    public String getColorTheme() {
        return state.read().getString(columns.D);
    }

    @Override
    public void setColorTheme(String value) {
        state.write().set(columns.D, value);
    }

    @Override
    public String getBubbleColor() {
        return state.read().getString(columns.E);
    }

    @Override
    public void setBubbleColor(String value) {
        state.write().set(columns.E, value);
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
    static void write(F_2 realm, Table table, L0_2 columns, long row, ThemeEntity object, HashMap cache, boolean update) {
        // id (column e) is skipped because c and d set it when the row is created or found;
        // neither update nor cache is read here.
        long ptr = table.b;
        // The properties are written in schema order from f to E, each once.
        Table.nativeSetLong(ptr, columns.f, row, object.realmGet$idOnline(), false);
        // Every string property follows one pattern: nativeSetNull when the object's value is
        // null, nativeSetString otherwise. Example: an object with nameTheme "Dark" and tag null
        // gets a string in column g and a null in column t.
        String nameTheme = object.realmGet$nameTheme();
        if (nameTheme != null) {
            Table.nativeSetString(ptr, columns.g, row, nameTheme, false);
        } else {
            Table.nativeSetNull(ptr, columns.g, row, false);
        }
        // nativeSetBoolean takes the value directly; there is no null branch because a boolean
        // can't be null.
        Table.nativeSetBoolean(ptr, columns.h, row, object.realmGet$isNight(), false);
        String keyTheme = object.realmGet$keyTheme();
        if (keyTheme != null) {
            Table.nativeSetString(ptr, columns.i, row, keyTheme, false);
        } else {
            Table.nativeSetNull(ptr, columns.i, row, false);
        }
        String fontLabel = object.realmGet$fontLabel();
        if (fontLabel != null) {
            Table.nativeSetString(ptr, columns.j, row, fontLabel, false);
        } else {
            Table.nativeSetNull(ptr, columns.j, row, false);
        }
        String imageThumb = object.realmGet$imageThumb();
        if (imageThumb != null) {
            Table.nativeSetString(ptr, columns.k, row, imageThumb, false);
        } else {
            Table.nativeSetNull(ptr, columns.k, row, false);
        }
        String avatar = object.realmGet$avatar();
        if (avatar != null) {
            Table.nativeSetString(ptr, columns.l, row, avatar, false);
        } else {
            Table.nativeSetNull(ptr, columns.l, row, false);
        }
        // typeBackground (m) and background (n) are separate columns, each written with its own
        // null check.
        String typeBackground = object.realmGet$typeBackground();
        if (typeBackground != null) {
            Table.nativeSetString(ptr, columns.m, row, typeBackground, false);
        } else {
            Table.nativeSetNull(ptr, columns.m, row, false);
        }
        String background = object.realmGet$background();
        if (background != null) {
            Table.nativeSetString(ptr, columns.n, row, background, false);
        } else {
            Table.nativeSetNull(ptr, columns.n, row, false);
        }
        String styleBubbleChat = object.realmGet$styleBubbleChat();
        if (styleBubbleChat != null) {
            Table.nativeSetString(ptr, columns.o, row, styleBubbleChat, false);
        } else {
            Table.nativeSetNull(ptr, columns.o, row, false);
        }
        String bubbleChatSentThumbNine = object.realmGet$bubbleChatSentThumbNine();
        if (bubbleChatSentThumbNine != null) {
            Table.nativeSetString(ptr, columns.p, row, bubbleChatSentThumbNine, false);
        } else {
            Table.nativeSetNull(ptr, columns.p, row, false);
        }
        String bubbleChatReceivedThumbNine = object.realmGet$bubbleChatReceivedThumbNine();
        if (bubbleChatReceivedThumbNine != null) {
            Table.nativeSetString(ptr, columns.q, row, bubbleChatReceivedThumbNine, false);
        } else {
            Table.nativeSetNull(ptr, columns.q, row, false);
        }
        // Each block reads its value once through the object's realmGet$ accessor before choosing
        // the native call, so that accessor runs exactly once per property.
        String bubbleColorSent = object.realmGet$bubbleColorSent();
        if (bubbleColorSent != null) {
            Table.nativeSetString(ptr, columns.r, row, bubbleColorSent, false);
        } else {
            Table.nativeSetNull(ptr, columns.r, row, false);
        }
        String bubbleColorReceived = object.realmGet$bubbleColorReceived();
        if (bubbleColorReceived != null) {
            Table.nativeSetString(ptr, columns.s, row, bubbleColorReceived, false);
        } else {
            Table.nativeSetNull(ptr, columns.s, row, false);
        }
        String tag = object.realmGet$tag();
        if (tag != null) {
            Table.nativeSetString(ptr, columns.t, row, tag, false);
        } else {
            Table.nativeSetNull(ptr, columns.t, row, false);
        }
        String colorTextSent = object.realmGet$colorTextSent();
        if (colorTextSent != null) {
            Table.nativeSetString(ptr, columns.u, row, colorTextSent, false);
        } else {
            Table.nativeSetNull(ptr, columns.u, row, false);
        }
        String colorTextReceived = object.realmGet$colorTextReceived();
        if (colorTextReceived != null) {
            Table.nativeSetString(ptr, columns.v, row, colorTextReceived, false);
        } else {
            Table.nativeSetNull(ptr, columns.v, row, false);
        }
        // The w and x keys follow the schema's order of secondary before primary; pairing a value
        // with the other key would write it into the other property's column.
        String colorSecondaryCompose = object.realmGet$colorSecondaryCompose();
        if (colorSecondaryCompose != null) {
            Table.nativeSetString(ptr, columns.w, row, colorSecondaryCompose, false);
        } else {
            Table.nativeSetNull(ptr, columns.w, row, false);
        }
        String colorPrimaryCompose = object.realmGet$colorPrimaryCompose();
        if (colorPrimaryCompose != null) {
            Table.nativeSetString(ptr, columns.x, row, colorPrimaryCompose, false);
        } else {
            Table.nativeSetNull(ptr, columns.x, row, false);
        }
        String colorTertiaryCompose = object.realmGet$colorTertiaryCompose();
        if (colorTertiaryCompose != null) {
            Table.nativeSetString(ptr, columns.y, row, colorTertiaryCompose, false);
        } else {
            Table.nativeSetNull(ptr, columns.y, row, false);
        }
        String colorBackgroundTop = object.realmGet$colorBackgroundTop();
        if (colorBackgroundTop != null) {
            Table.nativeSetString(ptr, columns.z, row, colorBackgroundTop, false);
        } else {
            Table.nativeSetNull(ptr, columns.z, row, false);
        }
        // The capital-letter keys start here: colorBackgroundBottom on A, then colorIconTop on B,
        // colorIconBottom on C and colorTheme on D.
        String colorBackgroundBottom = object.realmGet$colorBackgroundBottom();
        if (colorBackgroundBottom != null) {
            Table.nativeSetString(ptr, columns.A, row, colorBackgroundBottom, false);
        } else {
            Table.nativeSetNull(ptr, columns.A, row, false);
        }
        String colorIconTop = object.realmGet$colorIconTop();
        if (colorIconTop != null) {
            Table.nativeSetString(ptr, columns.B, row, colorIconTop, false);
        } else {
            Table.nativeSetNull(ptr, columns.B, row, false);
        }
        String colorIconBottom = object.realmGet$colorIconBottom();
        if (colorIconBottom != null) {
            Table.nativeSetString(ptr, columns.C, row, colorIconBottom, false);
        } else {
            Table.nativeSetNull(ptr, columns.C, row, false);
        }
        String colorTheme = object.realmGet$colorTheme();
        if (colorTheme != null) {
            Table.nativeSetString(ptr, columns.D, row, colorTheme, false);
        } else {
            Table.nativeSetNull(ptr, columns.D, row, false);
        }
        // bubbleColor on E is the last property and uses the last key in L0_2.
        String bubbleColor = object.realmGet$bubbleColor();
        if (bubbleColor != null) {
            Table.nativeSetString(ptr, columns.E, row, bubbleColor, false);
        } else {
            Table.nativeSetNull(ptr, columns.E, row, false);
        }
    }

    /** Inserts object; returns its row key. */
    public static long c(F_2 realm, ThemeEntity object, HashMap cache) {
        // A result other than -1 is taken as the row the object already has: it is cached and
        // returned without creating or writing anything.
        long existing = ProxyState.keyIn(realm, object);
        if (existing != -1) {
            cache.put(object, existing);
            return existing;
        }
        // columns is cast to L0_2, so the column info held for ThemeEntity must be of that type.
        Table table = realm.w.c(ThemeEntity.class);
        L0_2 columns = (L0_2) realm.w.a(ThemeEntity.class);
        long row = OsObject.createRowWithPrimaryKey(table, columns.e, object.realmGet$id());
        // The row goes into the cache before write runs, so the entry is present even if write
        // throws.
        cache.put(object, row);
        write(realm, table, columns, row, object, cache, false);
        return row;
    }

    /** Inserts object, or writes it over the row with the same key; returns its row key. */
    public static long d(F_2 realm, ThemeEntity object, HashMap cache) {
        long existing = ProxyState.keyIn(realm, object);
        if (existing != -1) {
            cache.put(object, existing);
            return existing;
        }
        Table table = realm.w.c(ThemeEntity.class);
        L0_2 columns = (L0_2) realm.w.a(ThemeEntity.class);
        // findFirst returns -1 when no row holds this id. Example: if id 42 already sits at row 5,
        // d returns 5 after overwriting every non-key column; otherwise a new row keyed by 42 is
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
