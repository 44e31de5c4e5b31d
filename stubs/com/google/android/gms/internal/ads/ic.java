// Stand-in for the ads SDK's shrunk overlay creator stub: loading it is all that b stands for.
package com.google.android.gms.internal.ads;

public final class ic {
    public static final int b = 0;

    private ic() {
    }
}
