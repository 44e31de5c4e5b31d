package metadata;

import adapters.SourceAdapter;
import metadataio.MetadataReader;

/** Part of the phone number library under the name the app's files give it; it hands on to libphonenumber: the metadata that the number service reads, through its loader. */
public final class MetadataRepository {
    public final PhoneMetadataSource source;
    public final SourceAdapter loader;
    public final MetadataReader reader;

    public MetadataRepository(PhoneMetadataSource source, SourceAdapter loader, MetadataReader reader) {
        this.source = source;
        this.loader = loader;
        this.reader = reader;
    }
}
