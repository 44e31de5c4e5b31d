// Stand-in for the data store library (Realm can't run on the JVM): brings a store at an older
// schema version up to the configured one.
package io.realm;

public interface RealmMigration {
    void migrate(h_2 realm, long oldVersion, long newVersion);
}
