/*
 * Calls f() on the migration's realm once, whatever the old and new version numbers are, without
 * reading either number.
 */
package database

import io.realm.RealmMigration
import io.realm.h_2

/**
 * The migration of the default store, which the start hands to its settings with schema version 15.
 * The store opens its tables with the schema of the current model classes, and a store only holds
 * data at an older version while it is still open in the same process, so every step up to 15 keeps
 * the stored rows as they are.
 */
class HVRealmMigration : RealmMigration {
    override fun migrate(realm: h_2, oldVersion: Long, newVersion: Long) {
        realm.f()
    }
}
