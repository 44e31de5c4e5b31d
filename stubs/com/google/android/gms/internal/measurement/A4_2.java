// Stand-in for the measurement SDK's shrunk flags: a boolean flag, off by default.
package com.google.android.gms.internal.measurement;

public final class A4_2 {
    public static final l4_2 b = new l4_2(Boolean.FALSE);
}
