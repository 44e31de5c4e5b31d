// Stand-in for the data store library (Realm can't run on the JVM): the base of the model classes,
// under the name the model classes extend.
package io.realm;

public abstract class RealmObject extends a0_2 {
}
