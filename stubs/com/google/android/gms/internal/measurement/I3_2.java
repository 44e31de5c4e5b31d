// Stand-in for the measurement SDK's shrunk flag group: it hands out the group's supplier.
package com.google.android.gms.internal.measurement;

public final class I3_2 {
    public static final I3_2 e = new I3_2();

    public final j3_2 b = j3_2.e;
}
