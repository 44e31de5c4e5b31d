/*
 * Four column keys, e to h, that C0_2 uses for id, address, contact and lastUpdate in that order.
 */
package io.realm;

import io.realm.internal.c_2;

/** The column keys of Recipient, read by its proxy C0_2 (generated code of the app's model). */
final class B0_2 extends c_2 {
    long e, f, g, h;

    B0_2(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }
}
