// Stand-in for the data store library (Realm can't run on the JVM): the schema of one model class.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OsObjectSchemaInfo {
    public final String className;
    /** Stored properties in column order; the column key is the index. */
    public final List<Property> columns;
    private final Map<String, Property> byName = new LinkedHashMap<>();

    private OsObjectSchemaInfo(String className, List<Property> properties) {
        this.className = className;
        List<Property> stored = new ArrayList<>();
        for (Property property : properties) {
            if (property.type != RealmFieldType.LINKING_OBJECTS) {
                property.columnKey = stored.size();
                stored.add(property);
            }
            byName.put(property.name, property);
        }
        this.columns = Collections.unmodifiableList(stored);
    }

    /** The property of that name, or null. */
    public Property b(String name) {
        return byName.get(name);
    }

    /** The stored primary-key property, or null. */
    public Property primaryKey() {
        for (Property property : columns) {
            if (property.primaryKey) {
                return property;
            }
        }
        return null;
    }

    public static final class Builder {
        private final String className;
        private final List<Property> properties = new ArrayList<>();

        public Builder(String className) {
            this.className = className;
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean primaryKey) {
            properties.add(new Property(name, type, primaryKey, null, null));
            return this;
        }

        /** A link (OBJECT) or list of links (LIST) to linkedClassName. */
        public Builder addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName) {
            properties.add(new Property(name, type, false, linkedClassName, null));
            return this;
        }

        /** The rows of targetClass whose link property targetField points at this row. */
        public Builder addComputedLinkProperty(String name, String targetClass, String targetField) {
            properties.add(new Property(name, RealmFieldType.LINKING_OBJECTS, false, targetClass, targetField));
            return this;
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(className, properties);
        }
    }
}
