// Stand-in for the ads SDK's bundled crypto library, shrunk: an AES-EAX key: parameters (V), key bytes (W), output prefix (X).
package com.google.android.gms.internal.ads;

public final class SC extends IC {
    public final VC V;
    public final Zu W;
    public final FG X;

    public SC(VC parameters, Zu key, FG prefix) {
        this.V = parameters;
        this.W = key;
        this.X = prefix;
    }
}
