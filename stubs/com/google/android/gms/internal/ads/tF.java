// Stand-in for the bundled crypto library's AES-CTR parameters: the IV size.
package com.google.android.gms.internal.ads;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class tF extends ProtoMessage {
    int ivSize;

    public static gH B() {
        return new gH(new tF());
    }

    public static void D(tF params, int ivSize) {
        params.ivSize = ivSize;
    }

    public int A() {
        return ivSize;
    }

    /**
     * One big-endian int, not a protobuf varint field with its tag.
     */
    @Override
    void write(DataOutputStream out) throws IOException {
        out.writeInt(ivSize);
    }

    @Override
    void read(DataInputStream in) throws IOException {
        ivSize = in.readInt();
    }
}
