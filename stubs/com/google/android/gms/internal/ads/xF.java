// Stand-in for the bundled crypto library's AES-EAX key format: parameters and key size.
package com.google.android.gms.internal.ads;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Writes params then keySize as untagged 4-byte ints, not as protobuf's tagged varint fields.
 */
public final class xF extends ProtoMessage {
    zF params;
    int keySize;

    public static gH B() {
        return new gH(new xF());
    }

    public static void E(xF format, zF params) {
        format.params = params;
    }

    public static void F(xF format, int keySize) {
        format.keySize = keySize;
    }

    @Override
    void write(DataOutputStream out) throws IOException {
        writeMessage(out, params);
        out.writeInt(keySize);
    }

    @Override
    void read(DataInputStream in) throws IOException {
        params = readMessage(in, new zF());
        keySize = in.readInt();
    }
}
