// Stand-in for the ads SDK's bundled crypto library, shrunk: an authenticated cipher made from a key: its inner cipher or key bytes, and its output prefix.
package com.google.android.gms.internal.ads;

public final class JD {
    public final Object cipher;
    public final Object key;
    public final byte[] prefix;

    public JD(qC cipher, byte[] prefix) {
        this.cipher = cipher;
        this.key = null;
        this.prefix = prefix;
    }

    public JD(byte[] key, FG prefix) {
        this.cipher = null;
        this.key = key;
        this.prefix = prefix.b();
    }

    /** kind names the cipher the key bytes are for. */
    public JD(int kind, byte[] key, byte[] prefix) {
        this.cipher = kind;
        this.key = key;
        this.prefix = prefix;
    }
}
