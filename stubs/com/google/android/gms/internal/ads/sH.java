// Stand-in for the bundled protobuf runtime's error of bytes that are no valid message.
package com.google.android.gms.internal.ads;

public final class sH extends Exception {
    public sH(String message) {
        super(message);
    }
}
