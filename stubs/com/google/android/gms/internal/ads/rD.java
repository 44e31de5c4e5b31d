// Stand-in for the ads SDK's bundled crypto library, shrunk: parameters of an envelope key: variant (a) and the URI of its key-encryption key (b).
package com.google.android.gms.internal.ads;

public final class rD extends BC {
    public final lD a;
    public final String b;

    public rD(lD variant, String kekUri) {
        this.a = variant;
        this.b = kekUri;
    }
}
