package protobuf;

/**
 * Stand-in for the bundled protobuf runtime's registry of extensions. No extension is registered
 * in this program, so it holds none.
 */
public final class ExtensionRegistry {
}
