package sources;

import metadata.PhoneMetadataSource;

/** Part of the phone number library under the name the app's files give it; it hands on to libphonenumber: the metadata files under one path prefix. */
public final class MetadataSource implements PhoneMetadataSource {
    public final String path;

    public MetadataSource(String path) {
        this.path = path;
    }
}
