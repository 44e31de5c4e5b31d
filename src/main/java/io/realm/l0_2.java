/*
 * m0_2 reads id from e and address from f; the constructor passes both arguments to c_2.
 */
package io.realm;

import io.realm.internal.c_2;

/** The column keys of BlockedNumber, read by its proxy m0_2 (generated code of the app's model). */
final class l0_2 extends c_2 {
    long e, f;

    l0_2(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }
}
