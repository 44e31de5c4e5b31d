// Stand-in for the data store library (Realm can't run on the JVM): an object bound to a row.
package io.realm.internal;

import io.realm.ProxyState;

public interface B_2 {
    /** The realm and row the object reads and writes. */
    ProxyState a();
}
