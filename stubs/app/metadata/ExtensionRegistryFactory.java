package app.metadata;

/** Stand-in: makes the (empty) extension registry that MetadataVersions shares. */
public final class ExtensionRegistryFactory {
    private ExtensionRegistryFactory() {
    }

    public static ExtensionRegistry create() {
        return new ExtensionRegistry();
    }
}
