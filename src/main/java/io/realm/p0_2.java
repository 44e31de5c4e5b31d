/*
 * q0_2 reads lookupKey, numbers, name, photoUri, starred and lastUpdate from e to j, in that
 * order.
 */
package io.realm;

import io.realm.internal.c_2;

/** The column keys of Contact, read by its proxy q0_2 (generated code of the app's model). */
final class p0_2 extends c_2 {
    long e, f, g, h, i, j;

    p0_2(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }
}
