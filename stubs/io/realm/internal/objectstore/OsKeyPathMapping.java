// Stand-in for the data store library (Realm can't run on the JVM): how field names in a query map
// to columns; here field names are the column names.
package io.realm.internal.objectstore;

public final class OsKeyPathMapping {
}
