// Stand-in for the ads SDK's bundled crypto library, shrunk: an AES-EAX cipher: IV size, key and output prefix; f says it is no FIPS algorithm.
package com.google.android.gms.internal.ads;

public final class wG {
    public static final policy.FipsPolicy f = policy.FipsPolicy.ALGORITHM_NOT_FIPS;
    public final int ivSize;
    public final byte[] key;
    public final byte[] prefix;

    public wG(int ivSize, byte[] key, byte[] prefix) {
        this.ivSize = ivSize;
        this.key = key;
        this.prefix = prefix;
    }
}
