// Stand-in for the bundled crypto library's AES-CTR-HMAC key format: its two inner formats.
package com.google.android.gms.internal.ads;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class nF extends ProtoMessage {
    rF aesFormat;
    QF hmacFormat;

    public static gH A() {
        return new gH(new nF());
    }

    public static void E(nF format, rF aesFormat) {
        format.aesFormat = aesFormat;
    }

    public static void F(nF format, QF hmacFormat) {
        format.hmacFormat = hmacFormat;
    }

    public rF C() {
        return aesFormat;
    }

    public QF D() {
        return hmacFormat;
    }

    public static nF B(PG value, bH registry) throws sH {
        return parse(new nF(), value);
    }

    /**
     * Both formats go out in order, not in protobuf wire format, so only read here parses them.
     */
    @Override
    void write(DataOutputStream out) throws IOException {
        writeMessage(out, aesFormat);
        writeMessage(out, hmacFormat);
    }

    @Override
    void read(DataInputStream in) throws IOException {
        aesFormat = readMessage(in, new rF());
        hmacFormat = readMessage(in, new QF());
    }
}
