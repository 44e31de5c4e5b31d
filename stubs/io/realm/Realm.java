// Stand-in for the data store library (Realm can't run on the JVM): an open store of the app's model
// classes: queries, write transactions, copies in and out. Every instance is an F_2, the name most
// of the code uses; both names answer to the same members.
package io.realm;

import android.content.Context;

import io.realm.internal.B_2;
import io.realm.internal.MemoryFile;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class Realm extends e_2 {
    private static Q_2 defaultConfiguration;

    /** The tables and column keys of the model classes. */
    public final j0_2 w;

    Realm(Q_2 configuration, MemoryFile file) {
        super(configuration, file);
        this.w = new j0_2(this);
    }

    /** The work of a write transaction, given the realm it runs in. */
    public interface Transaction extends E_2 {
        void execute(Realm realm);

        @Override
        default void c(F_2 realm) {
            execute(realm);
        }
    }

    public static void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context application = context.getApplicationContext();
        // This stub only keeps the context, unlike Realm, whose init also sets a default
        // configuration; here open throws until setDefaultConfiguration is called.
        e_2.t = application != null ? application : context;
    }

    public static void setDefaultConfiguration(Q_2 configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Q_2 getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        return F_2.W();
    }

    public static Realm getInstance(Q_2 configuration) {
        return F_2.X(configuration);
    }

    static F_2 open(Q_2 configuration) {
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` and set a default configuration before calling this method.");
        }
        // Every call builds a new instance in this stub, unlike Realm, which hands back the
        // thread's cached instance for a configuration and counts its references.
        return new F_2(configuration, openFile(configuration));
    }

    @Override
    public X_2 object(String className, long rowKey) {
        return (X_2) get(f.j.d(className), rowKey);
    }

    /** The proxy of clazz over the row with that key. */
    @SuppressWarnings("unchecked")
    public <E> E get(Class<E> clazz, long rowKey) {
        Table table = w.c(clazz);
        return (E) f.j.q(clazz, this, table.o(rowKey), w.a(clazz), false, Collections.emptyList());
    }

    @Override
    public Realm freeze() {
        return new F_2(f, m.file.freeze());
    }

    // Queries

    /** Throws once the instance is closed. */
    public void N() {
        f();
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        N();
        return new RealmQuery<>((F_2) this, clazz);
    }

    /** Same as where. */
    public <E> RealmQuery<E> b0(Class<E> clazz) {
        return where(clazz);
    }

    // Write transactions

    /** Runs transaction in a write transaction: committed when it returns, cancelled when it throws. */
    public void executeTransaction(E_2 transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.c((F_2) this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /** Same as executeTransaction. */
    public void V(E_2 transaction) {
        executeTransaction(transaction);
    }

    // Copies in and out

    private void checkCopyIn(X_2 object, boolean update) {
        h();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        Class clazz = object instanceof B_2 ? object.getClass().getSuperclass() : object.getClass();
        if (update && !f.j.k(clazz)) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
        }
    }

    /** A managed copy of object, a new row. */
    @SuppressWarnings("unchecked")
    public <E extends X_2> E copyToRealm(E object) {
        checkCopyIn(object, false);
        return (E) f.j.a((F_2) this, object, false, new HashMap(), Collections.emptySet());
    }

    /** A managed copy of object, written over the row with the same primary key if there is one. */
    @SuppressWarnings("unchecked")
    public <E extends X_2> E copyToRealmOrUpdate(E object) {
        checkCopyIn(object, true);
        return (E) f.j.a((F_2) this, object, true, new HashMap(), Collections.emptySet());
    }

    /** Same as copyToRealmOrUpdate. */
    public <E extends X_2> E S(E object) {
        return copyToRealmOrUpdate(object);
    }

    /** copyToRealmOrUpdate of each object, sharing one copy of an object reached twice. */
    @SuppressWarnings("unchecked")
    public <E extends X_2> List<E> T(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        if (objects == null) {
            return copies;
        }
        HashMap cache = new HashMap();
        for (E object : objects) {
            checkCopyIn(object, true);
            copies.add((E) f.j.a((F_2) this, object, true, cache, Collections.emptySet()));
        }
        return copies;
    }

    public <E extends X_2> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        return T(objects);
    }

    public void insert(X_2 object) {
        checkCopyIn(object, false);
        f.j.l((F_2) this, object, new HashMap());
    }

    public void insert(Collection<? extends X_2> objects) {
        h();
        f.j.m((F_2) this, new ArrayList<>(objects));
    }

    public void insertOrUpdate(X_2 object) {
        checkCopyIn(object, false);
        f.j.n((F_2) this, object, new HashMap());
    }

    /** Same as insertOrUpdate. */
    public void Z(X_2 object) {
        insertOrUpdate(object);
    }

    public void insertOrUpdate(Collection<? extends X_2> objects) {
        h();
        f.j.o((F_2) this, new ArrayList<>(objects));
    }

    /** An unmanaged copy of a managed object, with what it links to. */
    @SuppressWarnings("unchecked")
    public <E extends X_2> E copyFromRealm(E object) {
        f();
        if (!a0_2.isManaged(object) || !a0_2.isValid(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return (E) f.j.c(object, new HashMap());
    }

    /** Same as copyFromRealm. */
    public <E extends X_2> E P(E object) {
        return copyFromRealm(object);
    }

    public <E extends X_2> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyFromRealm(object));
        }
        return copies;
    }

    /** Deletes every object of clazz. */
    public void delete(Class<? extends X_2> clazz) {
        h();
        w.c(clazz).clear();
    }

    /** Same as delete. */
    public void U(Class<? extends X_2> clazz) {
        delete(clazz);
    }

    public void deleteAll() {
        h();
        for (Object clazz : f.j.g()) {
            w.c((Class) clazz).clear();
        }
    }
}
