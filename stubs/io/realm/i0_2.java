// Stand-in for the data store library (Realm can't run on the JVM): the live results of a query
// under its short name; see RealmResults.
package io.realm;

import io.realm.internal.OsResults;

public final class i0_2<E> extends RealmResults<E> {
    i0_2(e_2 realm, OsResults results, Class<E> clazz) {
        super(realm, results, clazz);
    }
}
