// Stand-in for the measurement SDK's shrunk flag-group supplier: the flags of a group read
// through it.
package com.google.android.gms.internal.measurement;

public final class j3_2 {
    public static final j3_2 e = new j3_2();

    public Object a() {
        return this;
    }
}
