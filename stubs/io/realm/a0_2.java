// Stand-in for the data store library (Realm can't run on the JVM): the base of the model classes.
// An object is unmanaged until copied into a realm; the copy is a proxy bound to a row.
package io.realm;

import io.reactivex.Flowable;
import io.realm.internal.B_2;
import io.realm.internal.MemoryFile;
import io.realm.internal.UncheckedRow;

import java.util.ArrayList;
import java.util.List;

public abstract class a0_2 implements X_2 {
    public static boolean isManaged(X_2 object) {
        return object instanceof B_2;
    }

    /** Unmanaged objects are valid; managed ones while their realm is open and their row there. */
    public static boolean isValid(X_2 object) {
        if (!(object instanceof B_2)) {
            return object != null;
        }
        ProxyState state = ((B_2) object).a();
        return !state.e.K() && state.c.isValid();
    }

    public static boolean isFrozen(X_2 object) {
        return object instanceof B_2 && ((B_2) object).a().e.isFrozen();
    }

    /** The same object read from a frozen copy of the data as it stands now. */
    @SuppressWarnings("unchecked")
    public static <E extends X_2> E freeze(E object) {
        if (!isManaged(object)) {
            throw new IllegalArgumentException("It is only possible to freeze valid managed Realm objects.");
        }
        ProxyState state = ((B_2) object).a();
        // A deleted object stays as it is: invalid, as its frozen copy would be
        if (state.e.isFrozen() || !isValid(object)) {
            return object;
        }
        return (E) state.e.freeze().object(state.c.table.getClassName(), state.c.key);
    }

    public static void deleteFromRealm(X_2 object) {
        if (!isManaged(object)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        ProxyState state = ((B_2) object).a();
        state.write().table.remove(state.c.key);
    }

    /** Tells listener, on this thread, each time a commit changes the object or what it links to. */
    public static void addChangeListener(X_2 object, O_2 listener) {
        watch(object, listener, () -> listener.a(object));
    }

    public static void addChangeListener(X_2 object, b0_2 listener) {
        watch(object, listener, () -> listener.a(object, () -> !((B_2) object).a().c.isValid()));
    }

    private static void watch(X_2 object, Object listener, Runnable deliver) {
        // A null listener isn't rejected here; Realm throws IllegalArgumentException for it.
        if (!isManaged(object)) {
            throw new IllegalArgumentException("Only RealmObjects managed by Realm can be observed.");
        }
        ProxyState state = ((B_2) object).a();
        state.e.f();
        state.e.m.capabilities.a("Listeners cannot be used on current thread.");
        UncheckedRow row = state.c;
        state.e.m.file.addNotifier(new MemoryFile.Notifier(state.e, object, listener) {
            @Override
            protected Object state() {
                List<Object> stamps = new ArrayList<>();
                row.table.fingerprint(row.key, 1, stamps);
                return stamps;
            }

            @Override
            protected void deliver() {
                if (!state.e.K()) {
                    deliver.run();
                }
            }
        });
    }

    public static void removeChangeListener(X_2 object, Object listener) {
        // An unmanaged object or a null listener is quietly ignored here, where Realm throws
        // IllegalArgumentException for either.
        if (isManaged(object)) {
            ProxyState state = ((B_2) object).a();
            state.e.m.file.removeNotifier(object, listener);
        }
    }

    /** The object, then the object again after each change to it. */
    @SuppressWarnings("unchecked")
    public final <E extends X_2> Flowable<E> asFlowable() {
        if (!isManaged(this)) {
            throw new IllegalArgumentException("Cannot create Observables from unmanaged RealmObjects");
        }
        e_2 realm = ((B_2) this).a().e;
        if (realm.f.rxFactory == null) {
            throw new UnsupportedOperationException("There is no maker of Rx streams in the store's settings.");
        }
        return realm.f.rxFactory.from(realm, this);
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    public final boolean isValid() {
        return isValid(this);
    }

    /** Queries here run at once, so objects are always loaded. */
    public final boolean isLoaded() {
        return true;
    }

    public final boolean isFrozen() {
        return isFrozen(this);
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public final void addChangeListener(O_2 listener) {
        addChangeListener(this, listener);
    }

    public final void removeChangeListener(O_2 listener) {
        removeChangeListener(this, listener);
    }
}
