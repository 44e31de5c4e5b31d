// Stand-in for the data store library (Realm can't run on the JVM): an object read without its
// model class.
package io.realm;

public abstract class k_2 extends a0_2 {
}
