package extensions;

import protobuf.CodedOutput;

/**
 * Stand-in for the bundled protobuf runtime's writer of a message's extensions in field order.
 * Messages here carry no extensions, so there is nothing to write.
 */
public final class ExtensionWriter {
    public void writeUntil(int end, CodedOutput output) {
    }
}
