package metadata.proto;

import protobuf.CodedInput;
import protobuf.ExtensionRegistry;
import protobuf.InvalidProtoException;
import protobuf.Message;
import protoparsing.AbstractMessageParser;

/**
 * Stand-in for the shrunk parser of the metadata messages: form 10 reads a ClassProto; the
 * nested messages' parsers read their kind of OpaqueMessage.
 */
public final class ProtoParser extends AbstractMessageParser {
    private static final int CLASS = 10;

    private final int form;
    private final OpaqueMessage prototype;

    public ProtoParser(int form) {
        this.form = form;
        this.prototype = null;
    }

    ProtoParser(OpaqueMessage prototype) {
        this.form = -1;
        this.prototype = prototype;
    }

    @Override
    public Message parsePartialFrom(CodedInput input, ExtensionRegistry registry) throws InvalidProtoException {
        if (prototype != null) {
            return prototype.withFields(OpaqueMessage.readFields(input));
        }
        if (form == CLASS) {
            return new ClassProto(input, registry);
        }
        throw new IllegalStateException("No message of form " + form);
    }
}
