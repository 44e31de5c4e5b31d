// Stand-in for the data store library (Realm can't run on the JVM): the list held in one cell of a
// row: row keys of another table, or plain values.
package io.realm.internal;

import io.realm.V_2;

import java.util.ArrayList;
import java.util.List;

public final class OsList {
    public final UncheckedRow row;
    public final long column;

    public OsList(UncheckedRow row, long column) {
        this.row = row;
        this.column = column;
    }

    public Table targetTable() {
        return row.table.file.table(row.table.info.columns.get((int) column).linkedClassName);
    }

    private List<Object> cells() {
        return row.table.list(row.key, column);
    }

    /** A copy of the elements. */
    public List<Object> values() {
        synchronized (row.table) {
            return new ArrayList<>(cells());
        }
    }

    public Object get(int index) {
        synchronized (row.table) {
            return cells().get(index);
        }
    }

    /** The size. */
    public long Y() {
        synchronized (row.table) {
            return cells().size();
        }
    }

    private void change(Runnable change) {
        row.table.file.checkWritable();
        synchronized (row.table) {
            change.run();
            row.table.touched(row.key);
        }
    }

    /** Puts a row key at index. */
    public void V(int index, long rowKey) {
        change(() -> cells().set(index, rowKey));
    }

    /** Removes every element. */
    public void J() {
        change(() -> cells().clear());
    }

    /** Appends a row key. */
    public void l(long rowKey) {
        change(() -> cells().add(rowKey));
    }

    /** Appends null. */
    public void i() {
        change(() -> cells().add(null));
    }

    /** Appends a string. */
    public void m(String value) {
        change(() -> cells().add(value));
    }

    public void insert(int index, Object value) {
        change(() -> cells().add(index, value));
    }

    public void set(int index, Object value) {
        change(() -> cells().set(index, value));
    }

    public void remove(int index) {
        change(() -> cells().remove(index));
    }

    /** Tells listener of each change to the list. */
    public void g(V_2 list, l_2 listener) {
        list.addNotifier(listener);
    }

    /** Stops telling listener. */
    public void K(V_2 list, l_2 listener) {
        row.table.file.removeNotifier(list, listener);
    }
}
