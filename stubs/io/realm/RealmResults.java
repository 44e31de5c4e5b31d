// Stand-in for the data store library (Realm can't run on the JVM): the live results of a query;
// every instance is an i0_2, the name most of the code uses.
package io.realm;

import io.reactivex.Flowable;
import io.realm.internal.OsResults;
import io.realm.internal.l_2;

public abstract class RealmResults<E> extends z_2<E> {
    RealmResults(e_2 realm, OsResults results, Class<E> clazz) {
        super(realm, results, clazz);
    }

    /** The results, then the results again after each change to them. */
    @SuppressWarnings("unchecked")
    public Flowable<RealmResults<E>> asFlowable() {
        if (b.f.rxFactory == null) {
            throw new UnsupportedOperationException("There is no maker of Rx streams in the store's settings.");
        }
        return b.f.rxFactory.from(b, (i0_2) this);
    }

    /** Deletes every object found. */
    public boolean deleteAllFromRealm() {
        b.h();
        if (isEmpty()) {
            return false;
        }
        for (long row : new java.util.ArrayList<>(rows())) {
            j.table.remove(row);
        }
        return true;
    }

    /** Same as deleteAllFromRealm. */
    public boolean g() {
        return deleteAllFromRealm();
    }

    /** The results as they stand now, in a frozen copy of the data. */
    public i0_2<E> freeze() {
        if (b.isFrozen()) {
            return (i0_2<E>) this;
        }
        e_2 frozen = b.freeze();
        return new i0_2<>(frozen, new OsResults(frozen, frozen.m.file.table(j.table.getClassName()), rows()), clazz);
    }

    /** A copy that later writes don't change: the frozen results. */
    public i0_2<E> createSnapshot() {
        // The copy is frozen, so its objects don't follow later commits either; Realm's
        // createSnapshot gives an OrderedRealmCollectionSnapshot whose rows stay fixed but whose
        // objects stay live.
        return freeze();
    }

    /** Same as freeze. */
    public i0_2<E> l() {
        return freeze();
    }

    public boolean isFrozen() {
        return b.isFrozen();
    }

    /** Tells listener, on this thread, each time a commit changes the results. */
    public void addChangeListener(O_2 listener) {
        // A null listener isn't rejected here; Realm throws IllegalArgumentException for it.
        b.f();
        b.m.capabilities.a("Listeners cannot be used on current thread.");
        j.a((i0_2) this, new l_2(listener));
    }

    public void removeChangeListener(O_2 listener) {
        j.l((i0_2) this, new l_2(listener));
    }

    /** Same as removeChangeListener. */
    public void k(O_2 listener) {
        removeChangeListener(listener);
    }
}
