// Stand-in for the bundled crypto library's envelope key: its version and format.
package com.google.android.gms.internal.ads;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class nG extends ProtoMessage {
    int version;
    pG params;

    public static gH B() {
        return new gH(new nG());
    }

    public static void F(nG key, pG params) {
        key.params = params;
    }

    public int A() {
        return version;
    }

    public pG D() {
        return params;
    }

    public static nG C(PG value, bH registry) throws sH {
        return parse(new nG(), value);
    }

    /**
     * Version then format go out as fixed-width values, not in protobuf wire format, so only read
     * here parses them.
     */
    @Override
    void write(DataOutputStream out) throws IOException {
        out.writeInt(version);
        writeMessage(out, params);
    }

    @Override
    void read(DataInputStream in) throws IOException {
        version = in.readInt();
        params = readMessage(in, new pG());
    }
}
