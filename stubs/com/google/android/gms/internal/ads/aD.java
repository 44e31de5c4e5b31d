// Stand-in for the ads SDK's bundled crypto library, shrunk: an AES-SIV key: key bytes (W) and output prefix (X).
package com.google.android.gms.internal.ads;

public final class aD extends IC {
    public final Zu W;
    public final FG X;

    public aD(Zu key, FG prefix) {
        this.W = key;
        this.X = prefix;
    }
}
