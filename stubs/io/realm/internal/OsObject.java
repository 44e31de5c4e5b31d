// Stand-in for the data store library (Realm can't run on the JVM): creates rows.
package io.realm.internal;

public final class OsObject {
    private OsObject() {
    }

    public static long createRow(Table table) {
        return table.createRow();
    }

    /** A new row holding primaryKey in pkColumn; a key in use throws. */
    public static long createRowWithPrimaryKey(Table table, long pkColumn, Object primaryKey) {
        if (table.findFirst(pkColumn, primaryKey) != -1) {
            Table.A(primaryKey);
        }
        long row = table.createRow();
        table.set(row, pkColumn, primaryKey);
        return row;
    }
}
