// Stand-in for the data store library (Realm can't run on the JVM): one property of a model class.
package io.realm.internal;

import io.realm.RealmFieldType;

public final class Property {
    public final String name;
    public final RealmFieldType type;
    public final boolean primaryKey;
    /** The class a link or a backlink points at, else null. */
    public final String linkedClassName;
    /** For a backlink: the link property of linkedClassName that points here. */
    public final String originProperty;
    long columnKey = -1;

    Property(String name, RealmFieldType type, boolean primaryKey, String linkedClassName, String originProperty) {
        this.name = name;
        this.type = type;
        this.primaryKey = primaryKey;
        this.linkedClassName = linkedClassName;
        this.originProperty = originProperty;
    }

    /** The column key: the index of the property among the stored ones, -1 for a backlink. */
    public long b() {
        return columnKey;
    }
}
