package protobuf;

import extensions.ExtensionWriter;

/**
 * Stand-in for the bundled protobuf runtime's message that may carry extensions. No extension is
 * ever registered in this program, so extension fields are read as unknown fields and kept with
 * them; the extension set stays empty.
 */
public abstract class ExtendableMessage extends GeneratedMessage {
    protected ExtendableMessage() {
    }

    protected ExtendableMessage(ExtendableBuilder builder) {
        super(builder);
    }

    protected void makeExtensionsImmutable() {
    }

    protected ExtensionWriter newExtensionWriter() {
        return new ExtensionWriter();
    }

    /**
     * Always true here; protobuf's checks the extensions.
     */
    protected boolean extensionsAreInitialized() {
        return true;
    }

    protected int extensionsSerializedSize() {
        return 0;
    }
}
