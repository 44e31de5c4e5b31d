// Stand-in for the bundled crypto library's HMAC parameters: tag size and hash (its number).
package com.google.android.gms.internal.ads;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class SF extends ProtoMessage {
    int tagSize;
    int hash;

    public int A() {
        return tagSize;
    }

    public int B() {
        return hash;
    }

    @Override
    void write(DataOutputStream out) throws IOException {
        out.writeInt(tagSize);
        out.writeInt(hash);
    }

    @Override
    void read(DataInputStream in) throws IOException {
        tagSize = in.readInt();
        hash = in.readInt();
    }
}
