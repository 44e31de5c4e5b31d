/*
 * Holds one shared ExtensionRegistry, built by the factory when this class is first initialized.
 */
package app.metadata2;

import app.metadata.ExtensionRegistry;
import app.metadata.ExtensionRegistryFactory;

public abstract class MetadataVersions
{
    public static final ExtensionRegistry current = ExtensionRegistryFactory.create();
}
