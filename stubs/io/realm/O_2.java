// Stand-in for the data store library (Realm can't run on the JVM): told when what it watches changes.
package io.realm;

public interface O_2 {
    /** Gets what changed: the results, list, object or realm watched. */
    void a(Object changed);
}
