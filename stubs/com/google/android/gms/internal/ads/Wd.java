// Stand-in for the ads SDK's shrunk signal generator stub: loading it is all that b stands for.
package com.google.android.gms.internal.ads;

public final class Wd {
    public static final int b = 0;

    private Wd() {
    }
}
