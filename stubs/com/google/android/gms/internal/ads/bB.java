// Stand-in for a shrunk helper of the ads SDK's copy of the byte-stream utilities; the app only
// creates one.
package com.google.android.gms.internal.ads;

public final class bB {
    public final int kind;

    public bB(int kind) {
        this.kind = kind;
    }
}
