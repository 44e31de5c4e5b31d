// Stand-in for the bundled protobuf runtime's message: it writes its fields to bytes and reads them back.
package com.google.android.gms.internal.ads;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public abstract class ProtoMessage {
    abstract void write(DataOutputStream out) throws IOException;

    abstract void read(DataInputStream in) throws IOException;

    /** The message's bytes. */
    public final PG b() {
        // Unlike protobuf, whose wire format tags each field and uses varint lengths, this writes
        // fields in fixed order as 4-byte ints and length-prefixed bytes, so real protobuf cannot
        // read these bytes.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            write(new DataOutputStream(bytes));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new PG(bytes.toByteArray());
    }

    static <T extends ProtoMessage> T parse(T message, PG value) throws sH {
        try {
            message.read(new DataInputStream(new ByteArrayInputStream(value.bytes)));
        } catch (IOException e) {
            throw new sH("Protocol message could not be read: " + e.getMessage());
        }
        return message;
    }

    static void writeMessage(DataOutputStream out, ProtoMessage message) throws IOException {
        byte[] bytes = message == null ? new byte[0] : message.b().bytes;
        out.writeInt(bytes.length);
        out.write(bytes);
    }

    static <T extends ProtoMessage> T readMessage(DataInputStream in, T message) throws IOException {
        byte[] bytes = new byte[in.readInt()];
        in.readFully(bytes);
        message.read(new DataInputStream(new ByteArrayInputStream(bytes)));
        return message;
    }

    static void writeBytes(DataOutputStream out, PG value) throws IOException {
        byte[] bytes = value == null ? new byte[0] : value.bytes;
        out.writeInt(bytes.length);
        out.write(bytes);
    }

    static PG readBytes(DataInputStream in) throws IOException {
        byte[] bytes = new byte[in.readInt()];
        in.readFully(bytes);
        return new PG(bytes);
    }
}
