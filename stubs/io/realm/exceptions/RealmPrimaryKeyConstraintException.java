// Stand-in for the data store library (Realm can't run on the JVM): a second row with a key in use.
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String message) {
        super(message);
    }
}
