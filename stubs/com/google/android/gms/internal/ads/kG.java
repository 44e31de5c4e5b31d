// Stand-in for the bundled crypto library's format of a key kept in a key management service: its key's URI.
package com.google.android.gms.internal.ads;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class kG extends ProtoMessage {
    String keyUri;

    public static gH A() {
        return new gH(new kG());
    }

    public static void E(kG format, String keyUri) {
        format.keyUri = keyUri;
    }

    public String D() {
        return keyUri;
    }

    public static kG C(PG value, bH registry) throws sH {
        return parse(new kG(), value);
    }

    /**
     * A length-prefixed modified UTF-8 string, not a protobuf field, so only read here parses it.
     */
    @Override
    void write(DataOutputStream out) throws IOException {
        out.writeUTF(keyUri == null ? "" : keyUri);
    }

    @Override
    void read(DataInputStream in) throws IOException {
        keyUri = in.readUTF();
    }
}
