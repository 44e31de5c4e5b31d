// Stand-in for the ads SDK's bundled crypto library, shrunk: an AES-CTR cipher of a key and IV size (d: its engine name).
package com.google.android.gms.internal.ads;

public final class vG {
    public static final Object d = "AES/CTR/NoPadding";
    public final int ivSize;
    public final byte[] key;

    public vG(int ivSize, byte[] key) {
        this.ivSize = ivSize;
        this.key = key;
    }
}
