// Stand-in for the data store library (Realm can't run on the JVM): a realm's tables and the column
// keys of each model class.
package io.realm;

import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.c_2;
import io.realm.internal.objectstore.OsKeyPathMapping;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class j0_2 {
    public final OsKeyPathMapping e = new OsKeyPathMapping();
    private final Realm realm;
    private final Map<Class, c_2> columns = new ConcurrentHashMap<>();
    private OsSchemaInfo schemaInfo;

    j0_2(Realm realm) {
        this.realm = realm;
    }

    /** The column keys of a model class. */
    public c_2 a(Class clazz) {
        c_2 info = columns.get(clazz);
        if (info == null) {
            if (schemaInfo == null) {
                schemaInfo = new OsSchemaInfo(realm.m.file.schema());
            }
            info = realm.f.j.b(clazz, schemaInfo);
            columns.put(clazz, info);
        }
        return info;
    }

    /** The table of a model class. */
    public Table c(Class clazz) {
        return realm.m.file.table(realm.f.j.j(clazz));
    }
}
