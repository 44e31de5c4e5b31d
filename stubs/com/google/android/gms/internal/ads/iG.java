// Stand-in for the bundled crypto library's key kept in a key management service: its version and format.
package com.google.android.gms.internal.ads;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class iG extends ProtoMessage {
    int version;
    kG params;

    public static gH B() {
        return new gH(new iG());
    }

    public static void F(iG key, kG params) {
        key.params = params;
    }

    public int A() {
        return version;
    }

    public kG D() {
        return params;
    }

    public static iG C(PG value, bH registry) throws sH {
        return parse(new iG(), value);
    }

    /**
     * Fields go out as fixed-width values in order, not in protobuf wire format, so only read here
     * parses them.
     */
    @Override
    void write(DataOutputStream out) throws IOException {
        out.writeInt(version);
        writeMessage(out, params);
    }

    @Override
    void read(DataInputStream in) throws IOException {
        version = in.readInt();
        params = readMessage(in, new kG());
    }
}
