/*
 * Holds sixteen column keys, e through t, which K0_2 reads for FontBeanEntity's persisted
 * properties.
 */
package io.realm;

import io.realm.internal.c_2;

/** The column keys of FontBeanEntity, read by its proxy K0_2 (generated code of the app's model). */
final class J0_2 extends c_2 {
    long e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t;

    J0_2(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }
}
