// Stand-in for the data store library (Realm can't run on the JVM): the objects a query found, found
// again after each change; iterating walks the objects as they were when it started.
package io.realm;

import io.realm.internal.OsResults;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class z_2<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    public final e_2 b;
    public final OsResults j;
    final Class<E> clazz;

    z_2(e_2 realm, OsResults results, Class<E> clazz) {
        this.b = realm;
        this.j = results;
        this.clazz = clazz;
    }

    List<Long> rows() {
        b.f();
        return j.rows();
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) b.object(j.table.getClassName(), rows().get(index));
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return snapshot().iterator();
    }

    @Override
    public boolean e() {
        return true;
    }

    @Override
    public boolean isValid() {
        return j.j();
    }

    @Override
    public boolean isManaged() {
        return true;
    }

    /** The elements as they are now. */
    List<E> snapshot() {
        List<E> elements = new ArrayList<>();
        for (int index = 0, size = size(); index < size; index++) {
            elements.add(get(index));
        }
        return elements;
    }
}
