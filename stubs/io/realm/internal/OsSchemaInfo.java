// Stand-in for the data store library (Realm can't run on the JVM): the schemas of all model classes.
package io.realm.internal;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class OsSchemaInfo {
    private final Map<String, OsObjectSchemaInfo> byName = new LinkedHashMap<>();

    public OsSchemaInfo(Collection<OsObjectSchemaInfo> infos) {
        for (OsObjectSchemaInfo info : infos) {
            byName.put(info.className, info);
        }
    }

    /** The schema of the class of that name; a name outside the schema throws. */
    public OsObjectSchemaInfo a(String className) {
        OsObjectSchemaInfo info = byName.get(className);
        if (info == null) {
            throw new IllegalArgumentException("Class '" + className + "' is not part of the schema");
        }
        return info;
    }

    public Collection<OsObjectSchemaInfo> all() {
        return byName.values();
    }
}
