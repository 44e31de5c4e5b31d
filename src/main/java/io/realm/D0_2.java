/*
 * Seven column keys, e to k, that E0_2 uses for id, date, subId, recipients, sendAsGroup, body and
 * attachments.
 */
package io.realm;

import io.realm.internal.c_2;

/** The column keys of ScheduledMessage, read by its proxy E0_2 (generated code of the app's model). */
final class D0_2 extends c_2 {
    long e, f, g, h, i, j, k;

    D0_2(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }
}
