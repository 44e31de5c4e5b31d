// Stand-in for the measurement SDK's shrunk flag group: it hands out the group's supplier.
package com.google.android.gms.internal.measurement;

public final class j4 {
    public static final j4 e = new j4();

    public final j3_2 b = j3_2.e;
}
