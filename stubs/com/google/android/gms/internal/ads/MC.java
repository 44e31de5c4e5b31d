// Stand-in for the ads SDK's bundled crypto library, shrunk: an AES-CTR-HMAC key: parameters (V), AES and HMAC key bytes (W, X), output prefix (Y) and id (Z).
package com.google.android.gms.internal.ads;

public final class MC extends IC {
    public final RC V;
    public final Zu W;
    public final Zu X;
    public final FG Y;
    public final Integer Z;

    MC(RC parameters, Zu aesKey, Zu hmacKey, FG prefix, Integer id) {
        this.V = parameters;
        this.W = aesKey;
        this.X = hmacKey;
        this.Y = prefix;
        this.Z = id;
    }
}
