// Stand-in for the data store library (Realm can't run on the JVM): a column's key, kind and the
// class it links to.
package io.realm.internal;

import io.realm.RealmFieldType;

public final class b_2 {
    public final long columnKey;
    public final RealmFieldType type;
    public final String linkedClassName;

    public b_2(long columnKey, RealmFieldType type, String linkedClassName) {
        this.columnKey = columnKey;
        this.type = type;
        this.linkedClassName = linkedClassName;
    }
}
