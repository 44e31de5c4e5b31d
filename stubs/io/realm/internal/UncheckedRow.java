// Stand-in for the data store library (Realm can't run on the JVM): a row of a Table by its key.
package io.realm.internal;

public final class UncheckedRow implements D_2 {
    public final Table table;
    public final long key;

    UncheckedRow(Table table, long key) {
        this.table = table;
        this.key = key;
    }

    @Override
    public long I() {
        return key;
    }

    public boolean isValid() {
        return table.has(key);
    }

    public long getLong(long column) {
        Object value = table.get(key, column);
        return value == null ? 0 : (Long) value;
    }

    /** A nullable integer column. */
    public Long getNullableLong(long column) {
        return (Long) table.get(key, column);
    }

    public boolean getBoolean(long column) {
        return (Boolean) table.get(key, column);
    }

    public String getString(long column) {
        return (String) table.get(key, column);
    }

    /** The key of the linked row, or -1 for none. */
    public long getLink(long column) {
        Object value = table.get(key, column);
        return value == null ? -1 : (Long) value;
    }

    public void set(long column, Object value) {
        table.set(key, column, value);
    }
}
