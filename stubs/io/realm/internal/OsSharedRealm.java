// Stand-in for the data store library (Realm can't run on the JVM): one instance's hold on its
// MemoryFile, with what the opening thread can do.
package io.realm.internal;

public final class OsSharedRealm {
    public final MemoryFile file;
    public final a_2 capabilities;

    public OsSharedRealm(MemoryFile file, a_2 capabilities) {
        this.file = file;
        this.capabilities = capabilities;
    }
}
