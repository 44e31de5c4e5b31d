// Stand-in for the data store library (Realm can't run on the JVM): walks results as they were when
// the walk started, so deleting objects on the way skips none.
package io.realm;

import io.realm.internal.s_2;

public final class x_2 extends s_2 {
    public x_2(RealmResults results) {
        super(results.snapshot());
    }
}
