// Stand-in for the ads SDK's bundled crypto library, shrunk: AES-EAX parameters: key size (a), IV size (b) and variant (c).
package com.google.android.gms.internal.ads;

public final class VC extends BC {
    public final int a;
    public final int b;
    public final Object c;

    public VC(int keySize, int ivSize, Object variant) {
        this.a = keySize;
        this.b = ivSize;
        this.c = variant;
    }
}
