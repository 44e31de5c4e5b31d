// Stand-in for the data store library (Realm can't run on the JVM): a query on the objects of one
// model class. Conditions are joined by and; or() starts an alternative; groups nest. The short
// names are those most of the code calls.
package io.realm;

import io.realm.internal.OsResults;
import io.realm.internal.TableQuery;

import java.util.List;

public class RealmQuery<E> {
    public final F_2 b;
    public final TableQuery c;
    private final Class<E> clazz;

    RealmQuery(F_2 realm, Class<E> clazz) {
        this.b = realm;
        this.clazz = clazz;
        this.c = new TableQuery(realm.w.c(clazz));
    }

    private RealmQuery<E> add(Runnable condition) {
        b.f();
        condition.run();
        return this;
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return add(() -> c.equalTo(field, value));
    }

    public RealmQuery<E> equalTo(String field, Long value) {
        return add(() -> c.equalTo(field, value));
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return add(() -> c.equalTo(field, value));
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        return add(() -> c.equalTo(field, value));
    }

    public RealmQuery<E> in(String field, Long[] values) {
        return add(() -> c.in(field, values));
    }

    public RealmQuery<E> isNotNull(String field) {
        return add(() -> c.where(field, value -> value != null));
    }

    public RealmQuery<E> lessThan(String field, long value) {
        return add(() -> c.compare(field, value, -1, false));
    }

    public RealmQuery<E> beginGroup() {
        return add(c::beginGroup);
    }

    public RealmQuery<E> endGroup() {
        return add(c::endGroup);
    }

    public RealmQuery<E> or() {
        return add(c::or);
    }

    public RealmQuery<E> sort(String field) {
        return add(() -> c.sort(field, true));
    }

    /** Sorted by field: order 1 ascending, 2 descending. */
    public RealmQuery<E> sort(String field, int order) {
        return add(() -> c.sort(field, order != 2));
    }

    public i0_2<E> findAll() {
        b.checkQueryThread();
        return new i0_2<>(b, new OsResults(b, c), clazz);
    }

    public E findFirst() {
        b.checkQueryThread();
        List<Long> rows = c.find();
        return rows.isEmpty() ? null : b.get(clazz, rows.get(0));
    }

    /** The greatest value of a number field, or null when no object matches. */
    public Number max(String field) {
        b.checkQueryThread();
        Long max = null;
        long column = c.table.info.b(field).b();
        for (long row : c.find()) {
            Object value = c.table.get(row, column);
            if (value != null && (max == null || (Long) value > max)) {
                max = (Long) value;
            }
        }
        return max;
    }

    /** Same as beginGroup. */
    public RealmQuery<E> a() {
        return beginGroup();
    }

    /** Same as endGroup. */
    public RealmQuery<E> e() {
        return endGroup();
    }

    /** Same as or. */
    public RealmQuery<E> t() {
        return or();
    }

    /** Objects whose id equals id. */
    public RealmQuery<E> f(Integer id) {
        return equalTo("id", id);
    }

    public RealmQuery<E> g(String field, Boolean value) {
        return equalTo(field, value);
    }

    public RealmQuery<E> h(String field, Long value) {
        return equalTo(field, value);
    }

    public RealmQuery<E> i(String field, String value) {
        return equalTo(field, value);
    }

    /** Same as findAll. */
    public i0_2<E> j() {
        return findAll();
    }

    /** Same as findAll: queries here run at once. */
    public i0_2<E> k() {
        return findAll();
    }

    /** Same as findFirst. */
    public E l() {
        return findFirst();
    }

    /** Messages in one of these boxes. */
    public RealmQuery<E> n(Integer[] boxIds) {
        return add(() -> c.in("boxId", boxIds));
    }

    /** Messages dated before date. */
    public RealmQuery<E> q(Long date) {
        return lessThan("date", date);
    }

    /** Same as max. */
    public Number r(String field) {
        return max(field);
    }

    /** Same as sort. */
    public RealmQuery<E> u(String field) {
        return sort(field);
    }

    /** Same as sort with an order. */
    public RealmQuery<E> v(String field, int order) {
        return sort(field, order);
    }
}
