// Stand-in for the data store library (Realm can't run on the JVM): what the current thread can do.
package io.realm.internal;

public interface a_2 {
    /** Throws, with message at the front, when change notices can't be delivered on this thread. */
    void a(String message);
}
