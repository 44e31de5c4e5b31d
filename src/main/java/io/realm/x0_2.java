/*
 * Six long column keys for MmsPart; y0_2 uses e for id and f through j for the rest.
 */
package io.realm;

import io.realm.internal.c_2;

/** The column keys of MmsPart, read by its proxy y0_2 (generated code of the app's model). */
final class x0_2 extends c_2 {
    long e, f, g, h, i, j;

    x0_2(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }
}
