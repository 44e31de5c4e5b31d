// Stand-in for the bundled crypto library's format of an envelope key: the URI of its key-encryption key.
package com.google.android.gms.internal.ads;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class pG extends ProtoMessage {
    String kekUri;

    public static gH B() {
        return new gH(new pG());
    }

    public static pG D(PG value, bH registry) throws sH {
        return parse(new pG(), value);
    }

    /**
     * A modified UTF-8 string, not a protobuf field, so only read here parses it.
     */
    @Override
    void write(DataOutputStream out) throws IOException {
        out.writeUTF(kekUri == null ? "" : kekUri);
    }

    @Override
    void read(DataInputStream in) throws IOException {
        kekUri = in.readUTF();
    }
}
