// Stand-in for the ads SDK's bundled crypto library, shrunk: a key known only by its serialization (V).
package com.google.android.gms.internal.ads;

public final class WD extends IC {
    public final xE V;

    public WD(xE serialization) {
        this.V = serialization;
    }
}
