// Stand-in for the bundled crypto library's AES-EAX parameters: the IV size.
package com.google.android.gms.internal.ads;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Writes ivSize as a bare 4-byte int, not as a protobuf varint field.
 */
public final class zF extends ProtoMessage {
    int ivSize;

    public static gH B() {
        return new gH(new zF());
    }

    public static void D(zF params, int ivSize) {
        params.ivSize = ivSize;
    }

    @Override
    void write(DataOutputStream out) throws IOException {
        out.writeInt(ivSize);
    }

    @Override
    void read(DataInputStream in) throws IOException {
        ivSize = in.readInt();
    }
}
