// Stand-in for the data store library (Realm can't run on the JVM): a row of a table.
package io.realm.internal;

public interface D_2 {
    /** The row key. */
    long I();
}
