/*
 * Twenty-five long column keys for Message; w0_2 uses e for id, f through B for the scalar
 * properties and C for the parts list.
 */
package io.realm;

import io.realm.internal.c_2;

/** The column keys of Message, read by its proxy w0_2 (generated code of the app's model). */
final class v0_2 extends c_2 {
    long e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C;

    v0_2(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }
}
