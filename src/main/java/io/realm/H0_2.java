/*
 * Holds column key e, which I0_2 reads for SyncLog's date column.
 */
package io.realm;

import io.realm.internal.c_2;

/** The column keys of SyncLog, read by its proxy I0_2 (generated code of the app's model). */
final class H0_2 extends c_2 {
    long e;

    H0_2(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }
}
