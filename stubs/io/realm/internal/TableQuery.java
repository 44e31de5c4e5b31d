// Stand-in for the data store library (Realm can't run on the JVM): the conditions and sort order
// of a query on one table. A field path may go through links and lists ("parts.id"); a condition
// on it holds when any value reached holds it. Conditions are joined by and, or() starts an
// alternative, and groups nest.
package io.realm.internal;

import io.realm.H_2;
import io.realm.RealmFieldType;
import io.realm.internal.objectstore.OsKeyPathMapping;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.function.Predicate;

public final class TableQuery {
    public final Table table;
    private final Deque<List<List<Predicate<Long>>>> groups = new ArrayDeque<>();
    private final List<Comparator<Long>> sort = new ArrayList<>();

    public TableQuery(Table table) {
        this.table = table;
        beginGroup();
    }

    public void beginGroup() {
        List<List<Predicate<Long>>> group = new ArrayList<>();
        group.add(new ArrayList<>());
        groups.push(group);
    }

    public void endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("Missing beginGroup() for endGroup().");
        }
        Predicate<Long> group = match(groups.pop());
        current().add(group);
    }

    public void or() {
        groups.peek().add(new ArrayList<>());
    }

    private List<Predicate<Long>> current() {
        List<List<Predicate<Long>>> group = groups.peek();
        return group.get(group.size() - 1);
    }

    private static Predicate<Long> match(List<List<Predicate<Long>>> alternatives) {
        return row -> alternatives.stream().anyMatch(all -> all.stream().allMatch(p -> p.test(row)));
    }

    /** Adds a condition that holds when any value that path reaches passes test. */
    public void where(String path, Predicate<Object> test) {
        String[] steps = path.split("\\.");
        resolve(table, steps);
        current().add(row -> {
            List<Object> found = new ArrayList<>();
            reach(table, row, steps, 0, found);
            return found.stream().anyMatch(test);
        });
    }

    public void equalTo(String path, Object value) {
        where(path, found -> Table.same(found, value));
    }

    public void notEqualTo(String path, Object value) {
        where(path, found -> !Table.same(found, value));
    }

    /** Not equal to the value held by value. */
    public void f(OsKeyPathMapping mapping, String path, H_2 value) {
        // mapping is ignored in this stub, so path is resolved against the stored property names
        // exactly as given; the library uses the key path mapping to turn public field names into
        // internal ones first.
        notEqualTo(path, value.value);
    }

    public void in(String path, Object[] values) {
        where(path, found -> Arrays.stream(values).anyMatch(value -> Table.same(found, value)));
    }

    /** sign -1: below value, 1: above; orEqual lets equal values through. */
    public void compare(String path, Number value, int sign, boolean orEqual) {
        where(path, found -> {
            if (!(found instanceof Number)) {
                return false;
            }
            int order = Long.compare(((Number) found).longValue(), value.longValue());
            return order == sign || (orEqual && order == 0);
        });
    }

    public void sort(String path, boolean ascending) {
        String[] steps = path.split("\\.");
        resolve(table, steps);
        Comparator<Long> byPath = Comparator.comparing(row -> {
            List<Object> found = new ArrayList<>();
            reach(table, row, steps, 0, found);
            return found.isEmpty() ? null : found.get(0);
        }, TableQuery::order);
        sort.add(ascending ? byPath : byPath.reversed());
    }

    @SuppressWarnings("unchecked")
    private static int order(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable<Object>) a).compareTo(b);
    }

    /** The keys of the matching rows, in table order unless sorted. */
    public List<Long> find() {
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing endGroup() for beginGroup().");
        }
        Predicate<Long> all = match(groups.peek());
        List<Long> rows = new ArrayList<>();
        for (long row : table.keys()) {
            if (all.test(row)) {
                rows.add(row);
            }
        }
        for (int i = sort.size() - 1; i >= 0; i--) {
            rows.sort(sort.get(i));
        }
        return rows;
    }

    private static void resolve(Table table, String[] steps) {
        for (int i = 0; i < steps.length; i++) {
            Property property = table.info.b(steps[i]);
            if (property == null) {
                throw new IllegalArgumentException("Invalid query: field '" + steps[i] + "' not found in class '" + table.getClassName() + "'.");
            }
            if (i < steps.length - 1) {
                table = table.file.table(property.linkedClassName);
            }
        }
    }

    private static void reach(Table table, long row, String[] steps, int step, List<Object> found) {
        Property property = table.info.b(steps[step]);
        if (property.type == RealmFieldType.LINKING_OBJECTS) {
            Table origin = table.file.table(property.linkedClassName);
            for (long source : origin.linkingRows(origin.info.b(property.originProperty).b(), row)) {
                reachNext(origin, source, steps, step, found);
            }
            return;
        }
        Object cell = table.get(row, property.b());
        if (!property.type.isLink()) {
            if (cell instanceof List) {
                found.addAll((List<?>) cell);
            } else {
                found.add(cell);
            }
            return;
        }
        Table target = table.file.table(property.linkedClassName);
        List<?> keys = cell instanceof List ? new ArrayList<>((List<?>) cell) : cell == null ? List.of() : List.of(cell);
        for (Object key : keys) {
            reachNext(target, (Long) key, steps, step, found);
        }
    }

    private static void reachNext(Table table, long row, String[] steps, int step, List<Object> found) {
        if (step == steps.length - 1) {
            found.add(row);
        } else {
            reach(table, row, steps, step + 1, found);
        }
    }
}
