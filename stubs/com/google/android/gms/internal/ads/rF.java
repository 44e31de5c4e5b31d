// Stand-in for the bundled crypto library's AES-CTR key format: parameters and key size.
package com.google.android.gms.internal.ads;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class rF extends ProtoMessage {
    tF params;
    int keySize;

    public static gH B() {
        return new gH(new rF());
    }

    public static void E(rF format, tF params) {
        format.params = params;
    }

    public static void F(rF format, int keySize) {
        format.keySize = keySize;
    }

    public int A() {
        return keySize;
    }

    public tF D() {
        return params;
    }

    /**
     * Fields go out in order as fixed-width values, not in protobuf wire format.
     */
    @Override
    void write(DataOutputStream out) throws IOException {
        writeMessage(out, params);
        out.writeInt(keySize);
    }

    @Override
    void read(DataInputStream in) throws IOException {
        params = readMessage(in, new tF());
        keySize = in.readInt();
    }
}
