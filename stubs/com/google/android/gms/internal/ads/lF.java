// Stand-in for the bundled crypto library's AES-CTR-HMAC key: version and its two inner keys.
package com.google.android.gms.internal.ads;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class lF extends ProtoMessage {
    int version;
    pF aesKey;
    OF hmacKey;

    public static gH B() {
        return new gH(new lF());
    }

    public static void G(lF key, pF aesKey) {
        key.aesKey = aesKey;
    }

    public static void H(lF key, OF hmacKey) {
        key.hmacKey = hmacKey;
    }

    public int A() {
        return version;
    }

    public pF D() {
        return aesKey;
    }

    public OF E() {
        return hmacKey;
    }

    public static lF C(PG value, bH registry) throws sH {
        return parse(new lF(), value);
    }

    /**
     * Version and both keys go out in order, not in protobuf wire format, so only read here parses
     * them.
     */
    @Override
    void write(DataOutputStream out) throws IOException {
        out.writeInt(version);
        writeMessage(out, aesKey);
        writeMessage(out, hmacKey);
    }

    @Override
    void read(DataInputStream in) throws IOException {
        version = in.readInt();
        aesKey = readMessage(in, new pF());
        hmacKey = readMessage(in, new OF());
    }
}
