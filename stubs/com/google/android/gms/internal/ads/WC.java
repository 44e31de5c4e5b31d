// Stand-in for the ads SDK's bundled crypto library, shrunk: an AES-GCM key: key bytes (W) and output prefix (X).
package com.google.android.gms.internal.ads;

public final class WC extends IC {
    public final Zu W;
    public final FG X;

    public WC(Zu key, FG prefix) {
        this.W = key;
        this.X = prefix;
    }
}
