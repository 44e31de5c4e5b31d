// Stand-in for the ads SDK's bundled crypto library, shrunk: parameters of a key of one size, a tag size and a variant, as the key builder rc builds them.
package com.google.android.gms.internal.ads;

public final class KeyParameters extends BC {
    public final int keySize;
    public final int tagSize;
    public final Object variant;

    KeyParameters(int keySize, int tagSize, Object variant) {
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.variant = variant;
    }
}
