// Stand-in for the ads SDK's bundled crypto library, shrunk: bytes that cannot change (an output prefix, a key's bytes).
package com.google.android.gms.internal.ads;

public final class FG {
    private final byte[] bytes;

    public FG(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] b() {
        return bytes.clone();
    }
}
