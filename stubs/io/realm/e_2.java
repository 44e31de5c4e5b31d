// Stand-in for the data store library (Realm can't run on the JVM): an open store, held by one
// thread. Every instance opened on the same path shares its MemoryFile; a frozen instance reads a
// copy of the data as it stood when it was frozen.
package io.realm;

import android.content.Context;
import android.os.Looper;

import app.oblator.OblaTorGuard;

import io.realm.exceptions.RealmException;
import io.realm.internal.MemoryFile;
import io.realm.internal.OsSharedRealm;

import java.io.Closeable;
import java.util.List;

public abstract class e_2 implements Closeable {
    /** The application context given to init. */
    public static Context t;
    /** The realm, row and column keys of the proxy being built on this thread. */
    public static final ThreadLocal<d_2> u = ThreadLocal.withInitial(d_2::new);

    /** The id of the opening thread. */
    public final long e;
    public final Q_2 f;
    public final OsSharedRealm m;
    private boolean closed;

    protected e_2(Q_2 configuration, MemoryFile file) {
        this.e = Thread.currentThread().getId();
        this.f = configuration;
        this.m = new OsSharedRealm(file, new OblaTorGuard());
    }

    /** Throws once the instance is closed. */
    public void f() {
        // Only closing is checked. Realm's check also throws IllegalStateException when an
        // instance that isn't frozen is used from a thread other than the one that opened it.
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    /** Throws unless a write transaction of this instance is open. */
    public void h() {
        f();
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** Whether the instance is closed. */
    public boolean K() {
        return closed;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (isInTransaction()) {
            cancelTransaction();
        }
        closed = true;
        m.file.removeNotifiers(this, null);
    }

    public boolean isFrozen() {
        return m.file.frozen;
    }

    public String getPath() {
        return f.c;
    }

    public Q_2 getConfiguration() {
        return f;
    }

    public long getVersion() {
        return m.file.schemaVersion;
    }

    public boolean isInTransaction() {
        return !closed && m.file.isWriting();
    }

    public void beginTransaction() {
        f();
        if (!f.allowWritesOnUiThread && Looper.getMainLooper() != null && Looper.getMainLooper().isCurrentThread()) {
            throw new RealmException("Running transactions on the UI thread has been disabled.");
        }
        m.file.beginWrite();
    }

    public void commitTransaction() {
        f();
        m.file.commitWrite();
        m.file.catchUp();
    }

    public void cancelTransaction() {
        f();
        m.file.cancelWrite();
        m.file.catchUp();
    }

    /** Catches up with the store as it stands (a looper thread's results otherwise wait for the commits' notices). */
    public void refresh() {
        // A refresh inside a write transaction isn't rejected here; Realm throws
        // IllegalStateException for it.
        f();
        m.file.catchUp();
    }

    /** Throws when queries are not allowed on this thread. */
    void checkQueryThread() {
        f();
        if (!f.allowQueriesOnUiThread && Looper.getMainLooper() != null && Looper.getMainLooper().isCurrentThread()) {
            throw new RealmException("Queries on the UI thread have been disabled.");
        }
    }

    /** Tells listener, on this thread, of each commit to the store. */
    public void addChangeListener(O_2 listener) {
        // A null listener isn't rejected here; Realm throws IllegalArgumentException for it.
        f();
        m.capabilities.a("Listeners cannot be used on current thread.");
        m.file.addNotifier(new MemoryFile.Notifier(this, this, listener) {
            @Override
            protected Object state() {
                return m.file.version;
            }

            @Override
            protected void deliver() {
                if (!closed) {
                    listener.a(e_2.this);
                }
            }
        });
    }

    public void removeChangeListener(O_2 listener) {
        m.file.removeNotifier(this, listener);
    }

    /** The object of the model class of that table over the row with that key. */
    public abstract X_2 object(String className, long rowKey);

    /** A frozen instance: the data as it stands now, readable from any thread, never changing. */
    public abstract e_2 freeze();

    /** Opens the file of configuration, bringing an older schema version up with its migration. */
    static MemoryFile openFile(Q_2 configuration) {
        @SuppressWarnings("unchecked")
        List<io.realm.internal.OsObjectSchemaInfo> schema = new java.util.ArrayList<>(configuration.j.e().values());
        MemoryFile file;
        synchronized (e_2.class) {
            boolean exists = MemoryFile.find(configuration.c) != null;
            file = MemoryFile.open(configuration.c, configuration.schemaVersion, schema);
            // Equal versions open the file as it is even when the model classes have changed;
            // Realm would ask for a migration then.
            if (!exists || file.schemaVersion == configuration.schemaVersion) {
                return file;
            }
            if (file.schemaVersion > configuration.schemaVersion) {
                throw new IllegalArgumentException("Provided schema version " + configuration.schemaVersion
                        + " is less than last set version " + file.schemaVersion + ".");
            }
            if (configuration.migration == null) {
                // Realm throws RealmMigrationNeededException here rather than
                // IllegalStateException.
                throw new IllegalStateException("Migration is required due to schema version " + file.schemaVersion
                        + " -> " + configuration.schemaVersion + " but no migration was given for " + configuration.c);
            }
            h_2 dynamic = new h_2(configuration, file);
            try {
                dynamic.beginTransaction();
                configuration.migration.migrate(dynamic, file.schemaVersion, configuration.schemaVersion);
                file.schemaVersion = configuration.schemaVersion;
                dynamic.commitTransaction();
            } finally {
                dynamic.close();
            }
        }
        return file;
    }
}
