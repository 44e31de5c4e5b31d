// Stand-in for the ads SDK's bundled protobuf runtime, shrunk: an immutable byte string.
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public class PG {
    final byte[] bytes;

    PG(byte[] bytes) {
        this.bytes = bytes;
    }

    /** A copy of length bytes of data from offset. */
    public static NG A(byte[] data, int offset, int length) {
        return new NG(Arrays.copyOfRange(data, offset, offset + length));
    }

    public int l() {
        return bytes.length;
    }

    public byte[] f() {
        return bytes.clone();
    }
}
