// Stand-in for the data store library (Realm can't run on the JVM): the settings a store is opened
// with, made by P_2.
package io.realm;

import app.telrodor.TelroDorConfig;

import io.realm.internal.C_2;

public final class Q_2 {
    /** The path, which names the store. */
    public final String c;
    /** The module of model classes. */
    public final C_2 j;
    public final long schemaVersion;
    public final RealmMigration migration;
    public final boolean allowQueriesOnUiThread;
    public final boolean allowWritesOnUiThread;
    public final CompactOnLaunchCallback compactOnLaunch;
    /** Makes the Rx streams of results; null when the app has none. */
    public final TelroDorConfig rxFactory;

    Q_2(String path, C_2 mediator, long schemaVersion, RealmMigration migration, boolean allowQueriesOnUiThread,
            boolean allowWritesOnUiThread, CompactOnLaunchCallback compactOnLaunch, TelroDorConfig rxFactory) {
        this.c = path;
        this.j = mediator;
        this.schemaVersion = schemaVersion;
        this.migration = migration;
        this.allowQueriesOnUiThread = allowQueriesOnUiThread;
        this.allowWritesOnUiThread = allowWritesOnUiThread;
        this.compactOnLaunch = compactOnLaunch;
        this.rxFactory = rxFactory;
    }

    @Override
    public boolean equals(Object other) {
        // Only the path and the schema version are compared in this stub, unlike Realm, whose
        // configurations also differ by migration, module and their other settings.
        return other instanceof Q_2 && ((Q_2) other).c.equals(c) && ((Q_2) other).schemaVersion == schemaVersion;
    }

    @Override
    public int hashCode() {
        return c.hashCode();
    }
}
