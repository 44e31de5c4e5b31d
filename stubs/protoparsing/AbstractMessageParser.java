package protoparsing;

import java.io.IOException;
import java.io.InputStream;

import protobuf.CodedInput;
import protobuf.ExtensionRegistry;
import protobuf.InvalidProtoException;
import protobuf.Message;

/** Stand-in for the bundled protobuf runtime's parser base: whole-stream parsing with checks. */
public abstract class AbstractMessageParser implements MessageParser {
    /** Parses the whole stream as one message; fails when it is not complete. */
    public Message parseFrom(InputStream input, ExtensionRegistry registry) throws IOException {
        // Protobuf's also fails when parsing stops on an end-group tag; this doesn't.
        Message message = parsePartialFrom(CodedInput.newInstance(input), registry);
        if (!message.isInitialized()) {
            InvalidProtoException e = new InvalidProtoException("Message was missing required fields.");
            e.unfinishedMessage = message;
            throw e;
        }
        return message;
    }
}
