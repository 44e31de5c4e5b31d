// Stand-in for the data store library (Realm can't run on the JVM): what every model class is.
package io.realm;

public interface X_2 {
}
