// Stand-in for the bundled crypto library's key template: type URL, format bytes and output prefix.
package com.google.android.gms.internal.ads;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * WF fills it; write and read share field order, with -1 marking a null prefix.
 */
public final class XF extends ProtoMessage {
    String typeUrl;
    PG value;
    qG prefix;

    public static WF A() {
        return new WF(new XF());
    }

    public String F() {
        return typeUrl;
    }

    public PG E() {
        return value;
    }

    public qG D() {
        return prefix;
    }

    @Override
    void write(DataOutputStream out) throws IOException {
        out.writeUTF(typeUrl == null ? "" : typeUrl);
        writeBytes(out, value);
        out.writeInt(prefix == null ? -1 : prefix.ordinal());
    }

    @Override
    void read(DataInputStream in) throws IOException {
        typeUrl = in.readUTF();
        value = readBytes(in);
        int ordinal = in.readInt();
        prefix = ordinal < 0 ? null : qG.values()[ordinal];
    }
}
