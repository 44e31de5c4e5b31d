// Stand-in for the data store library (Realm can't run on the JVM): the open store of the app's
// model classes under its short name; see Realm.
package io.realm;

import android.content.Context;

import io.realm.internal.MemoryFile;

public final class F_2 extends Realm {
    F_2(Q_2 configuration, MemoryFile file) {
        super(configuration, file);
    }

    /** An instance on the default configuration. */
    public static F_2 W() {
        return open(getDefaultConfiguration());
    }

    /** An instance on configuration. */
    public static F_2 X(Q_2 configuration) {
        return open(configuration);
    }

    /** Same as Realm.init. */
    public static void Y(Context context) {
        init(context);
    }

    /** Same as Realm.setDefaultConfiguration. */
    public static void a0(Q_2 configuration) {
        setDefaultConfiguration(configuration);
    }
}
