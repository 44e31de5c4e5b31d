// Stand-in for the ads SDK's shrunk media effect holder: loading it is all that a stands for.
package com.google.android.gms.internal.ads;

public final class b_2 {
    public static final int a = 0;

    private b_2() {
    }
}
