// Stand-in for the bundled crypto library's AES-CTR key: version, parameters and key bytes.
package com.google.android.gms.internal.ads;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class pF extends ProtoMessage {
    int version;
    tF params;
    PG keyValue;

    public static gH B() {
        return new gH(new pF());
    }

    public static void F(pF key, tF params) {
        key.params = params;
    }

    public static void G(pF key, NG keyValue) {
        key.keyValue = keyValue;
    }

    public int A() {
        return version;
    }

    public tF D() {
        return params;
    }

    public PG E() {
        return keyValue;
    }

    /**
     * Version, parameters and key bytes go out in order, not in protobuf wire format, so only read
     * here parses them.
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
        params = readMessage(in, new tF());
        keyValue = readBytes(in);
    }
}
