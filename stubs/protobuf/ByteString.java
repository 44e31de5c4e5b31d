package protobuf;

import java.util.Arrays;

/**
 * Stand-in for the bundled protobuf runtime's immutable byte string, as the metadata messages use
 * it to keep the bytes of fields they don't know.
 */
public final class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    /**
     * Unlike protobuf's ByteString, this one overrides neither equals nor hashCode, so two with
     * equal bytes are unequal under equals.
     */
    private final byte[] bytes;

    ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteString copyFrom(byte[] bytes) {
        return bytes.length == 0 ? EMPTY : new ByteString(bytes.clone());
    }

    public int size() {
        return bytes.length;
    }

    public ByteString concat(ByteString other) {
        if (other.size() == 0) return this;
        if (size() == 0) return other;
        byte[] joined = Arrays.copyOf(bytes, bytes.length + other.bytes.length);
        System.arraycopy(other.bytes, 0, joined, bytes.length, other.bytes.length);
        return new ByteString(joined);
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
