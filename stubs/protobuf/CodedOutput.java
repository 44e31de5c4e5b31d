package protobuf;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/** Stand-in for the bundled protobuf runtime's writer of the wire format over a stream. */
public final class CodedOutput {
    private final OutputStream out;

    private CodedOutput(OutputStream out) {
        this.out = out;
    }

    /** The size hint is not needed: bytes go straight to the stream. */
    public static CodedOutput newInstance(int bufferSize, OutputStream out) {
        return new CodedOutput(out);
    }

    /**
     * Protobuf's writeRawVarint32 and computeRawVarint32Size give a negative int five bytes, as
     * unsigned; this stub gives ten.
     */
    public void writeRawVarint32(int value) {
        long v = value; // a negative int takes ten bytes, as on the wire
        while ((v & ~0x7FL) != 0) {
            writeRawByte((int) ((v & 0x7F) | 0x80));
            v >>>= 7;
        }
        writeRawByte((int) v);
    }

    /** Field number, wire type 2, length, then the message. */
    public void writeMessage(int fieldNumber, Message message) {
        writeRawVarint32(fieldNumber << 3 | 2);
        writeRawVarint32(message.getSerializedSize());
        message.writeTo(this);
    }

    public void writeRawBytes(ByteString bytes) {
        writeRawBytes(bytes.toByteArray());
    }

    /**
     * Protobuf's raw writes throw IOException; here a stream failure comes out unchecked.
     */
    public void writeRawBytes(byte[] bytes) {
        try {
            out.write(bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void writeRawByte(int b) {
        try {
            out.write(b);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void flush() throws IOException {
        out.flush();
    }

    public static int computeRawVarint32Size(int value) {
        if (value < 0) return 10;
        int size = 1;
        while ((value & ~0x7F) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    public static int computeMessageSize(int fieldNumber, Message message) {
        int size = message.getSerializedSize();
        return computeRawVarint32Size(fieldNumber << 3) + computeRawVarint32Size(size) + size;
    }
}
