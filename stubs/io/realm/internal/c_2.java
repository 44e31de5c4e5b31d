// Stand-in for the data store library (Realm can't run on the JVM): the column keys of one model
// class, which its proxy reads its fields through.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

public abstract class c_2 {
    /** Column details by field name. */
    public final Map<String, b_2> a;

    /**
     * mutable is ignored in this stub and columnCount only sizes the map; the library keeps the
     * flag and refuses changes to an immutable instance.
     */
    protected c_2(int columnCount, boolean mutable) {
        this.a = new HashMap<>(columnCount);
    }

    /** Looks up the column of the property internalName in info and records it under fieldName. */
    public final long a(String fieldName, String internalName, OsObjectSchemaInfo info) {
        Property property = info.b(internalName);
        if (property == null) {
            throw new IllegalStateException("Missing field '" + internalName + "' in class " + info.className);
        }
        a.put(fieldName, new b_2(property.columnKey, property.type, property.linkedClassName));
        return property.columnKey;
    }
}
