package protoparsing;

import protobuf.CodedInput;
import protobuf.ExtensionRegistry;
import protobuf.InvalidProtoException;
import protobuf.Message;

/** Stand-in for the bundled protobuf runtime's parser of one message type. */
public interface MessageParser {
    Message parsePartialFrom(CodedInput input, ExtensionRegistry registry) throws InvalidProtoException;
}
