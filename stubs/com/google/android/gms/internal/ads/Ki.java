// Stand-in for the ads SDK's event of a result under its shrunk name: its kind and the result.
package com.google.android.gms.internal.ads;

public final class Ki {
    public final int kind;
    public final Object result;

    public Ki(int kind, Object result) {
        this.kind = kind;
        this.result = result;
    }
}
