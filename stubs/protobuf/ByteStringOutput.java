package protobuf;

import java.io.ByteArrayOutputStream;

/** Stand-in for the bundled protobuf runtime's stream that collects bytes into a ByteString. */
public final class ByteStringOutput extends ByteArrayOutputStream {
    public synchronized ByteString toByteString() {
        return size() == 0 ? ByteString.EMPTY : new ByteString(toByteArray());
    }
}
