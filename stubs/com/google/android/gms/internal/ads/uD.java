// Stand-in for the ads SDK's bundled crypto library, shrunk: an XChaCha20-Poly1305 key: key bytes (W) and output prefix (X).
package com.google.android.gms.internal.ads;

public final class uD extends IC {
    public final Zu W;
    public final FG X;

    public uD(Zu key, FG prefix) {
        this.W = key;
        this.X = prefix;
    }
}
