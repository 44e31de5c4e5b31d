// Stand-in for the bundled protobuf runtime's byte string over its own array.
package com.google.android.gms.internal.ads;

public final class NG extends PG {
    NG(byte[] bytes) {
        super(bytes);
    }
}
