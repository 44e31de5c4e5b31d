// Stand-in for the bundled crypto library's HMAC key: version, parameters and key bytes.
package com.google.android.gms.internal.ads;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class OF extends ProtoMessage {
    int version;
    SF params;
    PG keyValue;

    public static gH B() {
        return new gH(new OF());
    }

    public static void H(OF key, SF params) {
        key.params = params;
    }

    public static void I(OF key, NG keyValue) {
        key.keyValue = keyValue;
    }

    public int A() {
        return version;
    }

    public SF E() {
        return params;
    }

    public PG F() {
        return keyValue;
    }

    /**
     * Writes tagless four-byte ints, not the protobuf wire format of Tink's real HmacKey.
     */
    @Override
    void write(DataOutputStream out) throws IOException {
        out.writeInt(version);
        writeMessage(out, params);
        writeBytes(out, keyValue);
    }

    @Override
    void read(DataInputStream in) throws IOException {
        version = in.readInt();
        params = readMessage(in, new SF());
        keyValue = readBytes(in);
    }
}
