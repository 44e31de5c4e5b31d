// Stand-in for the bundled crypto library's HMAC key format: parameters, key size and version.
package com.google.android.gms.internal.ads;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class QF extends ProtoMessage {
    SF params;
    int keySize;
    int version;

    public static gH C() {
        return new gH(new QF());
    }

    public static void G(QF format, SF params) {
        format.params = params;
    }

    public static void H(QF format, int keySize) {
        format.keySize = keySize;
    }

    public int A() {
        return keySize;
    }

    public int B() {
        return version;
    }

    public SF F() {
        return params;
    }

    /**
     * Writes tagless four-byte ints, not the protobuf wire format of Tink's real HmacKeyFormat.
     */
    @Override
    void write(DataOutputStream out) throws IOException {
        writeMessage(out, params);
        out.writeInt(keySize);
        out.writeInt(version);
    }

    @Override
    void read(DataInputStream in) throws IOException {
        params = readMessage(in, new SF());
        keySize = in.readInt();
        version = in.readInt();
    }
}
