// Stand-in for the data store library (Realm can't run on the JVM): an open store read without the
// model classes, as a migration gets it.
package io.realm;

import io.realm.internal.MemoryFile;

public final class h_2 extends e_2 {
    h_2(Q_2 configuration, MemoryFile file) {
        super(configuration, file);
    }

    /** Opens the store of configuration. */
    public static h_2 O(Q_2 configuration) {
        return new h_2(configuration, openFile(configuration));
    }

    @Override
    public X_2 object(String className, long rowKey) {
        // Realm's DynamicRealm gives a DynamicRealmObject for the row instead of throwing.
        throw new UnsupportedOperationException("Objects without their model class are not kept by this store.");
    }

    @Override
    public e_2 freeze() {
        return new h_2(f, m.file.freeze());
    }
}
