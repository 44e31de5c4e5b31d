// Stand-in for the ads SDK's bundled crypto library, shrunk: an AES-SIV cipher: key and output prefix (c: its engine name).
package com.google.android.gms.internal.ads;

public final class LD {
    public static final Object c = "AES/SIV";
    public final byte[] key;
    public final byte[] prefix;

    public LD(byte[] key, byte[] prefix) {
        this.key = key;
        this.prefix = prefix;
    }
}
