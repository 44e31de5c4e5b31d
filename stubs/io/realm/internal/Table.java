// Stand-in for the data store library (Realm can't run on the JVM): one table of a MemoryFile, its
// rows kept in memory by row key. The static native* members take the table's number (b) in place
// of a native pointer.
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

public final class Table {
    private static final List<Table> ALL = new ArrayList<>();
    private static final AtomicLong STAMPS = new AtomicLong();

    /** The table's number, passed to the static native* members. */
    public final long b;
    public final OsObjectSchemaInfo info;
    public final MemoryFile file;
    private Data data = new Data();
    /** Deleted rows by key, with the file's changes at their delete: a looper thread not caught up with it still reads them. */
    private final Map<Long, Object[]> removed = new HashMap<>();
    private final Map<Long, Long> removedAt = new HashMap<>();

    Table(MemoryFile file, OsObjectSchemaInfo info) {
        this.file = file;
        this.info = info;
        synchronized (ALL) {
            this.b = ALL.size();
            ALL.add(this);
        }
    }

    static Table of(long tablePtr) {
        synchronized (ALL) {
            return ALL.get((int) tablePtr);
        }
    }

    public String getClassName() {
        return info.className;
    }

    /** The row with that key. */
    public UncheckedRow o(long rowKey) {
        return new UncheckedRow(this, rowKey);
    }

    /** Throws for a primary key that a row already holds. */
    public static void A(Object primaryKey) {
        throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + primaryKey + " .");
    }

    public static long nativeFindFirstInt(long tablePtr, long column, long value) {
        return of(tablePtr).findFirst(column, value);
    }

    public static long nativeFindFirstString(long tablePtr, long column, String value) {
        return of(tablePtr).findFirst(column, value);
    }

    /**
     * isDefault is ignored by every native setter in this stub, so a default write is stored like
     * any other; the library uses the flag to mark the value as a default rather than an explicit
     * change.
     */
    public static void nativeSetLong(long tablePtr, long column, long row, long value, boolean isDefault) {
        of(tablePtr).set(row, column, value);
    }

    public static void nativeSetBoolean(long tablePtr, long column, long row, boolean value, boolean isDefault) {
        of(tablePtr).set(row, column, value);
    }

    public static void nativeSetString(long tablePtr, long column, long row, String value, boolean isDefault) {
        of(tablePtr).set(row, column, value);
    }

    public static void nativeSetNull(long tablePtr, long column, long row, boolean isDefault) {
        of(tablePtr).set(row, column, null);
    }

    public static void nativeSetLink(long tablePtr, long column, long row, long targetRow, boolean isDefault) {
        of(tablePtr).set(row, column, targetRow);
    }

    public static void nativeNullifyLink(long tablePtr, long column, long row) {
        of(tablePtr).set(row, column, null);
    }

    // Rows

    public synchronized long size() {
        return data.rows.size();
    }

    public synchronized List<Long> keys() {
        return new ArrayList<>(data.rows.keySet());
    }

    public synchronized boolean has(long row) {
        return data.rows.containsKey(row) || removedCells(row) != null;
    }

    /** The cells of a deleted row while the current thread's results still hold it, else null. */
    private Object[] removedCells(long row) {
        Long at = removedAt.get(row);
        return at != null && file.changesSeen() < at ? removed.get(row) : null;
    }

    /** A new row with every column at its empty value: 0, false, null or an empty list. */
    public long createRow() {
        file.checkWritable();
        synchronized (this) {
            long key = data.nextKey++;
            Object[] cells = new Object[info.columns.size()];
            for (int column = 0; column < cells.length; column++) {
                RealmFieldType type = info.columns.get(column).type;
                if (type == RealmFieldType.INTEGER) {
                    cells[column] = 0L;
                } else if (type == RealmFieldType.BOOLEAN) {
                    cells[column] = false;
                } else if (type.isList()) {
                    cells[column] = new ArrayList<>();
                }
            }
            data.rows.put(key, cells);
            touched(key);
            return key;
        }
    }

    /** A new row holding primaryKey; a key that a row already holds throws. */
    public long createRow(Object primaryKey) {
        Property key = info.primaryKey();
        if (key == null) {
            throw new IllegalStateException(info.className + " has no primary key.");
        }
        if (findFirst(key.columnKey, primaryKey) != -1) {
            A(primaryKey);
        }
        long row = createRow();
        set(row, key.columnKey, primaryKey);
        return row;
    }

    public Object get(long row, long column) {
        synchronized (this) {
            return cells(row)[(int) column];
        }
    }

    /** Integers are kept as Long, whatever width they are given in. */
    public void set(long row, long column, Object value) {
        file.checkWritable();
        synchronized (this) {
            Object[] cells = cells(row);
            if (value instanceof Number && !(value instanceof Long)) {
                value = ((Number) value).longValue();
            }
            cells[(int) column] = value;
            touched(row);
        }
    }

    /** The list held in a list cell; whoever changes it calls touched(row) after. */
    @SuppressWarnings("unchecked")
    synchronized List<Object> list(long row, long column) {
        return (List<Object>) cells(row)[(int) column];
    }

    synchronized void touched(long row) {
        file.changes++;
        data.stamps.put(row, STAMPS.incrementAndGet());
    }

    public synchronized long stamp(long row) {
        Long stamp = data.stamps.get(row);
        return stamp == null ? -1 : stamp;
    }

    private Object[] cells(long row) {
        Object[] cells = data.rows.get(row);
        if (cells == null) {
            cells = removedCells(row);
        }
        if (cells == null) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        return cells;
    }

    /** The first row whose column equals value (integers compared as longs), or -1. */
    public synchronized long findFirst(long column, Object value) {
        for (Map.Entry<Long, Object[]> entry : data.rows.entrySet()) {
            if (same(entry.getValue()[(int) column], value)) {
                return entry.getKey();
            }
        }
        return -1;
    }

    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return Objects.equals(a, b);
    }

    /** Deletes the row and clears every link to it, from this table or any other. */
    public void remove(long row) {
        file.checkWritable();
        synchronized (file) {
            synchronized (this) {
                removed.put(row, cells(row));
                data.rows.remove(row);
                data.stamps.remove(row);
                removedAt.put(row, ++file.changes);
            }
            for (Table table : file.tables.values()) {
                table.unlink(info.className, row);
            }
        }
    }

    public void clear() {
        for (long row : keys()) {
            remove(row);
        }
    }

    private synchronized void unlink(String className, long target) {
        for (Property property : info.columns) {
            if (!className.equals(property.linkedClassName)) {
                continue;
            }
            int column = (int) property.columnKey;
            for (Map.Entry<Long, Object[]> entry : data.rows.entrySet()) {
                Object cell = entry.getValue()[column];
                if (property.type == RealmFieldType.OBJECT && same(cell, target)) {
                    entry.getValue()[column] = null;
                    touched(entry.getKey());
                } else if (property.type == RealmFieldType.LIST && ((List<?>) cell).removeIf(key -> same(key, target))) {
                    touched(entry.getKey());
                }
            }
        }
    }

    /** The rows whose link column points at target, directly or through their list. */
    public synchronized List<Long> linkingRows(long column, long target) {
        List<Long> rows = new ArrayList<>();
        for (Map.Entry<Long, Object[]> entry : data.rows.entrySet()) {
            Object cell = entry.getValue()[(int) column];
            boolean links = cell instanceof List ? ((List<?>) cell).stream().anyMatch(key -> same(key, target)) : same(cell, target);
            if (links) {
                rows.add(entry.getKey());
            }
        }
        return rows;
    }

    /** The row's stamp with those of the rows it links to, down to depth links; changes with them. */
    public void fingerprint(long row, int depth, List<Object> out) {
        out.add(stamp(row));
        if (depth == 0 || !has(row)) {
            return;
        }
        for (Property property : info.columns) {
            if (!property.type.isLink()) {
                continue;
            }
            Table target = file.table(property.linkedClassName);
            Object cell = get(row, property.columnKey);
            List<?> keys = cell instanceof List ? new ArrayList<>((List<?>) cell) : cell == null ? List.of() : List.of(cell);
            for (Object key : keys) {
                target.fingerprint((Long) key, depth - 1, out);
            }
        }
    }

    synchronized Data copyData() {
        return data.copy();
    }

    synchronized void restore(Data saved) {
        data = saved;
    }

    static final class Data {
        LinkedHashMap<Long, Object[]> rows = new LinkedHashMap<>();
        HashMap<Long, Long> stamps = new HashMap<>();
        long nextKey;

        Data copy() {
            Data copy = new Data();
            for (Map.Entry<Long, Object[]> entry : rows.entrySet()) {
                Object[] cells = entry.getValue().clone();
                for (int column = 0; column < cells.length; column++) {
                    if (cells[column] instanceof List) {
                        cells[column] = new ArrayList<>((List<?>) cells[column]);
                    }
                }
                copy.rows.put(entry.getKey(), cells);
            }
            copy.stamps.putAll(stamps);
            copy.nextKey = nextKey;
            return copy;
        }
    }
}
