// Stand-in for the ads SDK's shrunk MAC source: the algorithm name (f) and key (j) of a MAC.
package com.google.android.gms.internal.ads;

import java.security.Key;

public final class Eq {
    public final Object f;
    public final Object j;

    public Eq(String algorithm, Key key) {
        this.f = algorithm;
        this.j = key;
    }
}
