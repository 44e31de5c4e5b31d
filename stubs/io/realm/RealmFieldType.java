// Stand-in for the data store library (Realm can't run on the JVM): the kinds of value a column holds.
package io.realm;

public enum RealmFieldType {
    INTEGER, BOOLEAN, STRING, OBJECT, LIST, LINKING_OBJECTS, STRING_LIST, INTEGER_LIST;

    /** A column that holds row keys of another table, one (OBJECT) or many (LIST). */
    public boolean isLink() {
        return this == OBJECT || this == LIST;
    }

    /** A column whose cell is a list. */
    public boolean isList() {
        return this == LIST || this == STRING_LIST || this == INTEGER_LIST;
    }
}
