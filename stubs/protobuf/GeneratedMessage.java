package protobuf;

/** Stand-in for the bundled protobuf runtime's base of generated messages. */
public abstract class GeneratedMessage implements Message {
    protected GeneratedMessage() {
    }

    protected GeneratedMessage(MessageBuilder builder) {
    }

    /**
     * Copies a field this message doesn't know, tag included, to the unknown-field output; false
     * when the tag ends a group, which ends the message.
     */
    protected boolean parseUnknownField(CodedInput input, CodedOutput unknownFields, ExtensionRegistry registry, int tag)
            throws java.io.IOException {
        return input.skipField(tag, unknownFields);
    }
}
