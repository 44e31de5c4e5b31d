// Stand-in for the data store library (Realm can't run on the JVM): hands a proxy being built its
// realm, row and column keys on the current thread.
package io.realm;

import io.realm.internal.D_2;
import io.realm.internal.c_2;

import java.util.List;

public final class d_2 {
    public e_2 realm;
    public D_2 row;
    public c_2 columnInfo;
    public boolean acceptDefaultValue;
    public List excludeFields;

    public void b(e_2 realm, D_2 row, c_2 columnInfo, boolean acceptDefaultValue, List excludeFields) {
        this.realm = realm;
        this.row = row;
        this.columnInfo = columnInfo;
        this.acceptDefaultValue = acceptDefaultValue;
        this.excludeFields = excludeFields;
    }

    public void a() {
        realm = null;
        row = null;
        columnInfo = null;
        acceptDefaultValue = false;
        excludeFields = null;
    }
}
