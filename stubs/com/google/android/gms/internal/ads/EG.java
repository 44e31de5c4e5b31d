// Stand-in for the ads SDK's bundled crypto library, shrunk: a MAC cut to a tag size.
package com.google.android.gms.internal.ads;

public final class EG {
    public final Eq mac;
    public final int tagSize;

    public EG(Eq mac, int tagSize) {
        this.mac = mac;
        this.tagSize = tagSize;
    }
}
