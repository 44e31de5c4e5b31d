// Stand-in for the data store library (Realm can't run on the JVM): how a managed list reads and
// writes the list in its row.
package io.realm;

import io.realm.internal.B_2;
import io.realm.internal.OsList;

public final class ManagedListOperator {
    public final OsList b;
    private final e_2 realm;
    private final boolean objects;

    ManagedListOperator(e_2 realm, OsList list, boolean objects) {
        this.realm = realm;
        this.b = list;
        this.objects = objects;
    }

    int size() {
        realm.f();
        return (int) b.Y();
    }

    Object get(int index) {
        realm.f();
        Object value = b.get(index);
        return objects ? realm.object(b.targetTable().getClassName(), (Long) value) : value;
    }

    /** What the list keeps for an element: a row key, copying an unmanaged object in first. */
    Object cell(Object element) {
        realm.h();
        if (!objects) {
            return element;
        }
        if (element == null) {
            throw new IllegalArgumentException("RealmList does not accept null values.");
        }
        X_2 object = (X_2) element;
        if (!(object instanceof B_2)) {
            Realm store = (Realm) realm;
            object = store.f.j.k(object.getClass()) ? store.copyToRealmOrUpdate(object) : store.copyToRealm(object);
        }
        return ((B_2) object).a().c.I();
    }
}
