// Stand-in for the data store library (Realm can't run on the JVM): a list field of a model object.
// Unmanaged it is a plain list; managed (e set) it reads and writes the list in the object's row,
// and objects added to it are copied into the realm.
package io.realm;

import io.realm.internal.MemoryFile;
import io.realm.internal.OsList;
import io.realm.internal.l_2;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class V_2<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    public final ManagedListOperator e;
    /** The realm of a managed list. */
    public final e_2 f;
    private final List<E> unmanaged;

    public V_2() {
        this.e = null;
        this.f = null;
        this.unmanaged = new ArrayList<>();
    }

    @SafeVarargs
    public V_2(E... elements) {
        this.e = null;
        this.f = null;
        this.unmanaged = new ArrayList<>(Arrays.asList(elements));
    }

    /** The managed list held in column of a row; objects says whether it holds links. */
    public V_2(e_2 realm, OsList list, boolean objects) {
        this.e = new ManagedListOperator(realm, list, objects);
        this.f = realm;
        this.unmanaged = null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return e == null ? unmanaged.get(index) : (E) e.get(index);
    }

    @Override
    public int size() {
        return e == null ? unmanaged.size() : e.size();
    }

    @Override
    public E set(int index, E element) {
        if (e == null) {
            return unmanaged.set(index, element);
        }
        E old = get(index);
        e.b.set(index, e.cell(element));
        return old;
    }

    @Override
    public void add(int index, E element) {
        if (e == null) {
            unmanaged.add(index, element);
        } else {
            e.b.insert(index, e.cell(element));
        }
        modCount++;
    }

    @Override
    public E remove(int index) {
        if (e == null) {
            modCount++;
            return unmanaged.remove(index);
        }
        E old = get(index);
        f.h();
        e.b.remove(index);
        modCount++;
        return old;
    }

    @Override
    public void clear() {
        if (e == null) {
            unmanaged.clear();
        } else {
            f.h();
            e.b.J();
        }
        modCount++;
    }

    /** A managed list walks its elements as they were when the walk started. */
    @Override
    public Iterator<E> iterator() {
        // A managed list is walked over a copy, so changes made during the walk aren't seen and
        // raise no ConcurrentModificationException, unlike Realm's iterator, which reads the live
        // list.
        return e == null ? super.iterator() : snapshot().iterator();
    }

    @Override
    public boolean e() {
        return true;
    }

    @Override
    public boolean isValid() {
        return e == null || (!f.K() && e.b.row.isValid());
    }

    @Override
    public boolean isManaged() {
        return e != null;
    }

    /** Tells listener, on this thread, each time a commit changes the list or what it holds. */
    public void addNotifier(l_2 listener) {
        OsList list = e.b;
        list.row.table.file.addNotifier(new MemoryFile.Notifier(f, this, listener) {
            @Override
            protected Object state() {
                List<Object> state = new ArrayList<>();
                list.row.table.fingerprint(list.row.key, 1, state);
                return state;
            }

            @Override
            protected void deliver() {
                if (!f.K()) {
                    listener.listener.a(V_2.this);
                }
            }
        });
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
