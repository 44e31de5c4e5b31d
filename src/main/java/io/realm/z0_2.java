/*
 * Holds five column keys for PhoneNumber's proxy, passing the column count and mutability to the
 * superclass.
 */
package io.realm;

import io.realm.internal.c_2;

/** The column keys of PhoneNumber, read by its proxy A0_2 (generated code of the app's model). */
final class z0_2 extends c_2 {
    long e, f, g, h, i;

    z0_2(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }
}
