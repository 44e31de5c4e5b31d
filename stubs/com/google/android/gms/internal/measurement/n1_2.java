// Stand-in for a shrunk Play services holder of one value (f): a font request's callback, a
// player's holder.
package com.google.android.gms.internal.measurement;

public final class n1_2 {
    public final Object f;

    public n1_2(Object f) {
        this.f = f;
    }
}
