// Stand-in for the data store library (Realm can't run on the JVM): the work of a write transaction.
package io.realm;

public interface E_2 {
    void c(F_2 realm);
}
