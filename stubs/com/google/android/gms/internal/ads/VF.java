// Stand-in for the bundled crypto library's key data: type URL, key bytes and key material type.
package com.google.android.gms.internal.ads;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class VF extends ProtoMessage {
    String typeUrl;
    PG value;
    int keyMaterialType;

    public static gH A() {
        return new gH(new VF());
    }

    public static void F(VF data, String typeUrl) {
        data.typeUrl = typeUrl;
    }

    public static void G(VF data, PG value) {
        data.value = value;
    }

    public static void H(VF data, int keyMaterialType) {
        data.keyMaterialType = keyMaterialType;
    }

    /**
     * Uses Java's modified-UTF string and a tagless four-byte int, not the protobuf wire format of
     * Tink's real KeyData.
     */
    @Override
    void write(DataOutputStream out) throws IOException {
        out.writeUTF(typeUrl == null ? "" : typeUrl);
        writeBytes(out, value);
        out.writeInt(keyMaterialType);
    }

    @Override
    void read(DataInputStream in) throws IOException {
        typeUrl = in.readUTF();
        value = readBytes(in);
        keyMaterialType = in.readInt();
    }
}
