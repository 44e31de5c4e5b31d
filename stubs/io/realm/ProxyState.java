// Stand-in for the data store library (Realm can't run on the JVM): the realm and row a proxy is
// bound to, taken from the thread's d_2 while the proxy is built, with what the proxies of the
// model classes share: reading and writing links and lists, and copying objects in.
package io.realm;

import io.realm.internal.B_2;
import io.realm.internal.OsList;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.c_2;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class ProxyState {
    public final e_2 e;
    public final UncheckedRow c;
    public final c_2 columnInfo;

    public ProxyState() {
        d_2 context = e_2.u.get();
        this.e = context.realm;
        this.c = (UncheckedRow) context.row;
        this.columnInfo = context.columnInfo;
    }

    /** The row, once the realm is open and the row still there. */
    public UncheckedRow read() {
        e.f();
        if (!c.isValid()) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        return c;
    }

    /** The row, inside a write transaction. */
    public UncheckedRow write() {
        e.h();
        return read();
    }

    /** The linked object, or null. */
    public Object link(long column) {
        long key = read().getLink(column);
        return key == -1 ? null : e.object(c.table.info.columns.get((int) column).linkedClassName, key);
    }

    /** Links value, copying it into the realm first when it is unmanaged. */
    public void setLink(long column, Object value) {
        write().set(column, value == null ? null : keyOf((X_2) value));
    }

    /** The list held in column: of objects when objects, else of values. */
    public <E> V_2<E> list(long column, boolean objects) {
        read();
        return new V_2<>(e, new OsList(c, column), objects);
    }

    /** Replaces the list's elements with values, copying unmanaged objects in. */
    public void setList(long column, List<?> values, boolean objects) {
        OsList list = new OsList(write(), column);
        List<Object> cells = new ArrayList<>();
        if (values != null) {
            for (Object value : values) {
                cells.add(objects ? keyOf((X_2) value) : value);
            }
        }
        list.J();
        for (Object cell : cells) {
            list.insert((int) list.Y(), cell);
        }
    }

    private long keyOf(X_2 object) {
        if (object instanceof B_2 && ((B_2) object).a().e.f.c.equals(e.f.c) && !((B_2) object).a().e.isFrozen()) {
            return ((B_2) object).a().c.I();
        }
        Realm realm = (Realm) e;
        Class clazz = object instanceof B_2 ? object.getClass().getSuperclass() : object.getClass();
        X_2 copy = realm.f.j.a((F_2) realm, object, realm.f.j.k(clazz), new HashMap(), Collections.emptySet());
        return ((B_2) copy).a().c.I();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ProxyState && ((ProxyState) other).e.f.c.equals(e.f.c)
                && ((ProxyState) other).c.table.getClassName().equals(c.table.getClassName()) && ((ProxyState) other).c.key == c.key
                && ((ProxyState) other).e.isFrozen() == e.isFrozen();
    }

    @Override
    public int hashCode() {
        return Objects.hash(e.f.c, c.table.getClassName(), c.key);
    }

    // Shared by the proxies' static copy, insert and copy-out code.

    /** The row key of object when it is a live object of a realm on realm's path, else -1. */
    public static long keyIn(F_2 realm, X_2 object) {
        if (object instanceof B_2 && !a0_2.isFrozen(object)) {
            ProxyState state = ((B_2) object).a();
            if (state.e != null && state.e.f.c.equals(realm.f.c)) {
                return state.c.I();
            }
        }
        return -1;
    }

    /** Whether object already belongs to realm, so a copy returns it as it is. */
    public static boolean belongsTo(F_2 realm, X_2 object) {
        if (object instanceof B_2 && !a0_2.isFrozen(object) && ((B_2) object).a().e != null) {
            e_2 source = ((B_2) object).a().e;
            if (source.e != realm.e) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            return source.f.c.equals(realm.f.c);
        }
        return false;
    }

    /** The managed copy of a linked object in this copy: from cache, or copied now. */
    public static X_2 copy(F_2 realm, X_2 object, boolean update, HashMap cache, Set flags) {
        Object cached = cache.get(object);
        return cached != null ? (X_2) cached : realm.f.j.a(realm, object, update, cache, flags);
    }

    /**
     * Writes builder's values over the row with the same key when update finds one, else into a new
     * row, and returns the proxy over it, cached for source.
     */
    public static X_2 bind(F_2 realm, Table table, long keyColumn, Object key, OsObjectBuilder builder, boolean update, Class clazz, X_2 source, HashMap cache) {
        long row = update ? table.findFirst(keyColumn, key) : -1;
        UncheckedRow target;
        if (row != -1) {
            builder.b0();
            target = table.o(row);
        } else {
            target = builder.a0();
        }
        X_2 proxy = realm.f.j.q(clazz, realm, target, realm.w.a(clazz), false, Collections.emptyList());
        cache.put(source, proxy);
        return proxy;
    }
}
