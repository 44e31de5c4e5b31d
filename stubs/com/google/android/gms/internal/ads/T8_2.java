// Stand-in for the ads SDK's shrunk holder that the native ad view delegate code reads first.
package com.google.android.gms.internal.ads;

public final class T8_2 {
    public static final Object b = new Object();

    private T8_2() {
    }
}
