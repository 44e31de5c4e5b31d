package metadatasupport;

import java.io.InputStream;

import loader.MetadataLoader;

/** Part of the phone number library under the name the app's files give it; it hands on to libphonenumber: loads the metadata files from the class path. */
public final class DefaultMetadataLoader implements MetadataLoader {
    @Override
    public InputStream loadMetadata(String metadataFileName) {
        return com.google.i18n.phonenumbers.PhoneNumberUtil.class.getResourceAsStream(metadataFileName);
    }
}
