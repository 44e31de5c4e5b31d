// Stand-in for the data store library (Realm can't run on the JVM): a change listener as a
// collection holds it; two wrappers of the same listener are equal, so either one removes it.
package io.realm.internal;

import io.realm.O_2;

public final class l_2 {
    public final O_2 listener;

    public l_2(O_2 listener) {
        this.listener = listener;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && ((l_2) other).listener == listener;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(listener);
    }
}
