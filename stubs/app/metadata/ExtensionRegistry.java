package app.metadata;

/**
 * Stand-in for the bundled metadata runtime's registry of protobuf extensions. No extension is
 * ever registered in this program, so it holds none.
 */
public final class ExtensionRegistry {
}
