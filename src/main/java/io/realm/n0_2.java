/*
 * o0_2 reads id from e, title from f and the contacts list from g.
 */
package io.realm;

import io.realm.internal.c_2;

/** The column keys of ContactGroup, read by its proxy o0_2 (generated code of the app's model). */
final class n0_2 extends c_2 {
    long e, f, g;

    n0_2(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }
}
