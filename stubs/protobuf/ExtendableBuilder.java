package protobuf;

/** Stand-in for the bundled protobuf runtime's builder of messages with extensions (none here). */
public abstract class ExtendableBuilder extends MessageBuilder {
    /**
     * Empty here; protobuf's merges other's extensions in.
     */
    protected void mergeExtensionFields(ExtendableMessage other) {
    }
}
