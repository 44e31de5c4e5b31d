package protobuf;

import java.io.IOException;
import java.io.InputStream;

import protoparsing.MessageParser;

/**
 * Stand-in for the bundled protobuf runtime's reader of the wire format: tags and varints,
 * length-delimited messages, and fields skipped whole (copied to an output when given one).
 */
public final class CodedInput {
    private final byte[] buffer;
    private int pos;
    private int limit;
    private int lastTag;

    private CodedInput(byte[] buffer) {
        this.buffer = buffer;
        this.limit = buffer.length;
    }

    public static CodedInput newInstance(byte[] bytes) {
        return new CodedInput(bytes);
    }

    /**
     * Protobuf's CodedInputStream reads a stream in buffered chunks as parsing goes; this one
     * reads the whole stream into memory before the first tag.
     */
    public static CodedInput newInstance(InputStream input) throws IOException {
        return new CodedInput(input.readAllBytes());
    }

    /** The next field's tag (field number * 8 + wire type), or 0 at the end of the input or message. */
    public int readTag() throws IOException {
        if (pos == limit) {
            lastTag = 0;
            return 0;
        }
        lastTag = readRawVarint32();
        if ((lastTag >>> 3) == 0) {
            throw new InvalidProtoException("Protocol message contained an invalid tag (zero).");
        }
        return lastTag;
    }

    public int readRawVarint32() throws IOException {
        return (int) readRawVarint64();
    }

    public long readRawVarint64() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new InvalidProtoException("CodedInputStream encountered a malformed varint.");
    }

    private byte readRawByte() throws IOException {
        if (pos == limit) {
            throw truncated();
        }
        return buffer[pos++];
    }

    public byte[] readRawBytes(int size) throws IOException {
        if (size < 0) {
            throw new InvalidProtoException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        if (size > limit - pos) {
            throw truncated();
        }
        byte[] bytes = java.util.Arrays.copyOfRange(buffer, pos, pos + size);
        pos += size;
        return bytes;
    }

    /** Reads a length-delimited message with the given parser; the message ends at its length. */
    public Message readMessage(MessageParser parser, ExtensionRegistry registry) throws IOException {
        // Unlike protobuf, this keeps no recursion depth, so nesting has no limit, and it also
        // fails when the parser stops before the message's length is used up, which protobuf
        // leaves unchecked.
        int length = readRawVarint32();
        if (length < 0 || length > limit - pos) {
            throw truncated();
        }
        int oldLimit = limit;
        limit = pos + length;
        Message message = parser.parsePartialFrom(this, registry);
        if (lastTag != 0 || pos != limit) {
            throw new InvalidProtoException("Protocol message end-group tag did not match expected tag.");
        }
        limit = oldLimit;
        return message;
    }

    /**
     * Skips the field whose tag was just read, copying tag and value to output when it is not
     * null. Returns false for an end-group tag, which ends the enclosing group or message.
     */
    public boolean skipField(int tag, CodedOutput output) throws IOException {
        int start = pos;
        switch (tag & 7) {
            case 0:
                readRawVarint64();
                break;
            case 1:
                readRawBytes(8);
                break;
            case 2:
                readRawBytes(readRawVarint32());
                break;
            case 3:
                while (true) {
                    int inner = readTag();
                    if (inner == 0 || !skipField(inner, null)) {
                        break;
                    }
                }
                if (lastTag != ((tag >>> 3) << 3 | 4)) {
                    throw new InvalidProtoException("Protocol message end-group tag did not match expected tag.");
                }
                break;
            case 4:
                return false;
            case 5:
                readRawBytes(4);
                break;
            default:
                throw new InvalidProtoException("Protocol message tag had invalid wire type.");
        }
        if (output != null) {
            output.writeRawVarint32(tag);
            output.writeRawBytes(java.util.Arrays.copyOfRange(buffer, start, pos));
        }
        return true;
    }

    private static InvalidProtoException truncated() {
        return new InvalidProtoException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }
}
