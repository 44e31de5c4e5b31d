// Stand-in for the ads SDK's bundled crypto library, shrunk: AES-CTR-HMAC parameters: AES key size (a), HMAC key size (b), IV size (c), tag size (d), variant (e) and hash (f).
package com.google.android.gms.internal.ads;

public final class RC extends BC {
    public final int a;
    public final int b;
    public final int c;
    public final int d;
    public final QC e;
    public final PC f;

    RC(int aesKeySize, int hmacKeySize, int ivSize, int tagSize, QC variant, PC hash) {
        this.a = aesKeySize;
        this.b = hmacKeySize;
        this.c = ivSize;
        this.d = tagSize;
        this.e = variant;
        this.f = hash;
    }
}
