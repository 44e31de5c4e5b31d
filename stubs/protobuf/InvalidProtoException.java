package protobuf;

import java.io.IOException;

/**
 * Stand-in for the bundled protobuf runtime's parse failure; it carries the message as far as it
 * was read.
 */
public class InvalidProtoException extends IOException {
    public Message unfinishedMessage;

    public InvalidProtoException(String message) {
        super(message);
    }
}
