// Stand-in for the ads SDK's bundled crypto library, shrunk: an encrypt-then-MAC cipher: its cipher, MAC, tag size and output prefix.
package com.google.android.gms.internal.ads;

public final class xG {
    public final vG cipher;
    public final EG mac;
    public final int tagSize;
    public final byte[] prefix;

    public xG(vG cipher, EG mac, int tagSize, byte[] prefix) {
        this.cipher = cipher;
        this.mac = mac;
        this.tagSize = tagSize;
        this.prefix = prefix;
    }
}
