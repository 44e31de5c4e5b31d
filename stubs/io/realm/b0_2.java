// Stand-in for the data store library (Realm can't run on the JVM): told when an object changes,
// with what changed.
package io.realm;

import j.N_2;

public interface b0_2 {
    void a(X_2 object, N_2 changeSet);
}
