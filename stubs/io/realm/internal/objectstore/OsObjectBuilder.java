// Stand-in for the data store library (Realm can't run on the JVM): gathers the values of one
// object, then creates its row (a0) or writes them over the row with the same primary key (b0).
package io.realm.internal.objectstore;

import io.realm.V_2;
import io.realm.X_2;
import io.realm.internal.B_2;
import io.realm.internal.OsObject;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class OsObjectBuilder {
    private final Table table;
    private final Map<Long, Object> values = new LinkedHashMap<>();

    /**
     * flags is ignored in this stub, so every value is always written; Realm's own builder, given
     * ImportFlag.CHECK_SAME_VALUES_BEFORE_SET, skips values equal to what the row already holds.
     */
    public OsObjectBuilder(Table table, Set flags) {
        this.table = table;
    }

    /** A Boolean. */
    public void S(long column, Boolean value) {
        values.put(column, value);
    }

    /** An Integer. */
    public void T(long column, Integer value) {
        values.put(column, value == null ? null : value.longValue());
    }

    /** A Long. */
    public void U(long column, Long value) {
        values.put(column, value);
    }

    /** No linked object. */
    public void V(long column) {
        values.put(column, null);
    }

    /** A link to a managed object. */
    public void W(long column, X_2 object) {
        values.put(column, object == null ? null : ((B_2) object).a().c.I());
    }

    /** A list of managed objects. */
    public void X(long column, V_2 objects) {
        List<Object> keys = new ArrayList<>();
        for (Object object : objects) {
            keys.add(((B_2) object).a().c.I());
        }
        values.put(column, keys);
    }

    /** A String. */
    public void Y(long column, String value) {
        values.put(column, value);
    }

    /** A list of strings. */
    public void Z(long column, V_2 strings) {
        values.put(column, strings == null ? new ArrayList<>() : new ArrayList<Object>(strings));
    }

    /** Creates the row with the values; a primary key in use throws. */
    public UncheckedRow a0() {
        Property key = table.info.primaryKey();
        long row = key == null ? OsObject.createRow(table) : OsObject.createRowWithPrimaryKey(table, key.b(), values.get(key.b()));
        write(row);
        return table.o(row);
    }

    /** Writes the values over the row with the same primary key, or creates it. */
    public void b0() {
        Property key = table.info.primaryKey();
        long row = key == null ? -1 : table.findFirst(key.b(), values.get(key.b()));
        if (row == -1) {
            a0();
        } else {
            write(row);
        }
    }

    private void write(long row) {
        for (Map.Entry<Long, Object> entry : values.entrySet()) {
            table.set(row, entry.getKey(), entry.getValue());
        }
    }
}
