// Stand-in for the ads SDK's bundled crypto library, shrunk: the builder of AES-CTR-HMAC parameters: key sizes (g, k), IV size (m), tag size (o), hash (m) and variant (n).
package com.google.android.gms.internal.ads;

public final class ls {
    private int aesKeySize;
    private int hmacKeySize;
    private int ivSize;
    private int tagSize;
    public PC m;
    public QC n;

    public void g(int size) {
        aesKeySize = size;
    }

    public void k(int size) {
        hmacKeySize = size;
    }

    public void m(int size) {
        ivSize = size;
    }

    public void o(int size) {
        tagSize = size;
    }

    public RC r() {
        return new RC(aesKeySize, hmacKeySize, ivSize, tagSize, n, m);
    }
}
