// Stand-in for the ads SDK's bundled crypto library, shrunk: a ChaCha20-Poly1305 key: key bytes (W) and output prefix (X).
package com.google.android.gms.internal.ads;

public final class eD extends IC {
    public final Zu W;
    public final FG X;

    public eD(Zu key, FG prefix) {
        this.W = key;
        this.X = prefix;
    }
}
