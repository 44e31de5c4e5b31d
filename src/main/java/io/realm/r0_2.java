/*
 * s0_2 reads id from e and the nine other properties from f to n, in schema order.
 */
package io.realm;

import io.realm.internal.c_2;

/** The column keys of Conversation, read by its proxy s0_2 (generated code of the app's model). */
final class r0_2 extends c_2 {
    long e, f, g, h, i, j, k, l, m, n;

    r0_2(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }
}
