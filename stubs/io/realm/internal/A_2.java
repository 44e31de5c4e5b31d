// Stand-in for the data store library (Realm can't run on the JVM): an unmanaged copy and the depth
// at which it was made, while copying objects out of the store.
package io.realm.internal;

import io.realm.X_2;

public final class A_2 {
    public int a;
    public final X_2 b;

    public A_2(int depth, X_2 object) {
        this.a = depth;
        this.b = object;
    }
}
