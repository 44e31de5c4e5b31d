// Stand-in for the data store library (Realm can't run on the JVM): what the store keeps instead of a
// file. One per path, shared by every instance opened on it; it holds the tables, the version that
// each commit raises, the write lock, the change notices waiting to be checked after a commit and
// what each looper thread has caught up to.
package io.realm.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public final class MemoryFile {
    private static final Map<String, MemoryFile> OPEN = new HashMap<>();

    public final String path;
    public final boolean frozen;
    public long schemaVersion;
    public long version;
    /** Raised by every change to any row, committed or not. */
    public volatile long changes;
    final Map<String, Table> tables = new LinkedHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private final List<Notifier> notifiers = new CopyOnWriteArrayList<>();
    /** The changes each looper thread reads at: it catches up at its own writes and at a commit's notice. */
    private final Map<Looper, Long> caughtUp = new ConcurrentHashMap<>();
    private final Map<Long, MemoryFile> snapshots = new HashMap<>();
    private Map<String, Table.Data> rollback;

    private MemoryFile(String path, boolean frozen) {
        this.path = path;
        this.frozen = frozen;
    }

    /** The file at path, or null when none has been opened. */
    public static synchronized MemoryFile find(String path) {
        return OPEN.get(path);
    }

    /** The file at path with a table for each schema; created empty at schemaVersion when new. */
    public static synchronized MemoryFile open(String path, long schemaVersion, Iterable<OsObjectSchemaInfo> schema) {
        MemoryFile file = OPEN.get(path);
        if (file == null) {
            file = new MemoryFile(path, false);
            file.schemaVersion = schemaVersion;
            OPEN.put(path, file);
        }
        for (OsObjectSchemaInfo info : schema) {
            if (!file.tables.containsKey(info.className)) {
                file.tables.put(info.className, new Table(file, info));
            }
        }
        return file;
    }

    /** Drops the file at path, as deleting the file would. */
    public static synchronized void delete(String path) {
        OPEN.remove(path);
    }

    public synchronized Table table(String className) {
        Table table = tables.get(className);
        if (table == null) {
            throw new IllegalStateException("No table for class '" + className + "' in " + path);
        }
        return table;
    }

    public synchronized List<OsObjectSchemaInfo> schema() {
        List<OsObjectSchemaInfo> infos = new ArrayList<>();
        for (Table table : tables.values()) {
            infos.add(table.info);
        }
        return infos;
    }

    // Write transactions: one writer at a time; a cancel puts every table back as it was.

    public void beginWrite() {
        if (frozen) {
            throw new IllegalStateException("This Realm instance is frozen and cannot be written to.");
        }
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        writeLock.lock();
        synchronized (this) {
            rollback = new HashMap<>();
            for (Map.Entry<String, Table> entry : tables.entrySet()) {
                rollback.put(entry.getKey(), entry.getValue().copyData());
            }
        }
    }

    public boolean isWriting() {
        return writeLock.isHeldByCurrentThread();
    }

    public void commitWrite() {
        checkWritable();
        synchronized (this) {
            rollback = null;
            version++;
        }
        writeLock.unlock();
        for (Looper looper : caughtUp.keySet()) {
            if (!new Handler(looper).post(() -> catchUp(looper))) {
                caughtUp.remove(looper);
            }
        }
    }

    /** On a looper thread after a commit: catches up, then tells the listeners there whose watch changed. */
    private void catchUp(Looper looper) {
        caughtUp.put(looper, changes);
        for (Notifier notifier : notifiers) {
            if (notifier.looper == looper) {
                notifier.check();
            }
        }
    }

    /**
     * The changes the current thread reads at: on a looper thread, those it has caught up to (as the
     * store's results there change when their listeners are told); elsewhere, or while it writes, all.
     */
    public long changesSeen() {
        Looper looper = Looper.myLooper();
        // A thread without a looper always reads at the latest changes here. In Realm, an instance
        // on such a thread stays at the version it last read until refresh or beginTransaction.
        if (looper == null || frozen || isWriting()) {
            return changes;
        }
        return caughtUp.computeIfAbsent(looper, key -> changes);
    }

    /** Brings the current looper thread up to the store as it stands (its own write, a refresh). */
    public void catchUp() {
        Looper looper = Looper.myLooper();
        if (looper != null && !frozen) {
            caughtUp.put(looper, changes);
        }
    }

    public void cancelWrite() {
        checkWritable();
        synchronized (this) {
            for (Map.Entry<String, Table.Data> entry : rollback.entrySet()) {
                tables.get(entry.getKey()).restore(entry.getValue());
            }
            changes++;
            rollback = null;
        }
        writeLock.unlock();
    }

    void checkWritable() {
        if (frozen) {
            throw new IllegalStateException("This Realm instance is frozen and cannot be written to.");
        }
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** A frozen copy of the committed data at the current version, the same copy for one version. */
    public synchronized MemoryFile freeze() {
        if (frozen) {
            return this;
        }
        MemoryFile copy = snapshots.get(version);
        if (copy == null) {
            snapshots.clear();
            copy = new MemoryFile(path, true);
            copy.schemaVersion = schemaVersion;
            copy.version = version;
            for (Map.Entry<String, Table> entry : tables.entrySet()) {
                Table.Data data = rollback != null ? rollback.get(entry.getKey()) : entry.getValue().copyData();
                Table table = new Table(copy, entry.getValue().info);
                table.restore(data.copy());
                copy.tables.put(entry.getKey(), table);
            }
            snapshots.put(version, copy);
        }
        return copy;
    }

    // Change notices: after a commit, each looper thread catches up, then each notice of that thread
    // checks whether what it watches has changed since it last looked, and tells its listener if so.

    public void addNotifier(Notifier notifier) {
        changesSeen(); // the thread gets the commits' notices from now on
        notifier.last = notifier.state();
        notifiers.add(notifier);
    }

    /** Removes the notices of that owner whose listener equals the given one. */
    public void removeNotifier(Object owner, Object listener) {
        for (Notifier notifier : notifiers) {
            if (notifier.owner == owner && notifier.listenerKey.equals(listener)) {
                notifier.removed = true;
                notifiers.remove(notifier);
            }
        }
    }

    /** Removes the notices of an owner (listener null) or of every owner of an instance (realm). */
    public void removeNotifiers(Object realm, Object owner) {
        for (Notifier notifier : notifiers) {
            if (notifier.owner == owner || notifier.instance == realm) {
                notifier.removed = true;
                notifiers.remove(notifier);
            }
        }
    }

    public abstract static class Notifier {
        private final Object instance;
        private final Object owner;
        private final Object listenerKey;
        private final Looper looper;
        private Object last;
        private boolean removed;

        protected Notifier(Object realm, Object owner, Object listener) {
            Looper looper = Looper.myLooper();
            if (looper == null) {
                throw new IllegalStateException("Listeners cannot be used on current thread.");
            }
            this.instance = realm;
            this.owner = owner;
            this.listenerKey = listener;
            this.looper = looper;
        }

        /** What the listener watches, compared with equals between two commits. */
        protected abstract Object state();

        protected abstract void deliver();

        void check() {
            if (removed) {
                return;
            }
            Object now = state();
            if (!now.equals(last)) {
                last = now;
                deliver();
            }
        }
    }
}
