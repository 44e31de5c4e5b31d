package phonenumbers;

import com.google.i18n.phonenumbers.Phonemetadata;

/** Part of the phone number library under the name the app's files give it: the metadata of one region (libphonenumber's PhoneMetadata). */
public final class PhoneMetadataEntry {
    public final Phonemetadata.PhoneMetadata metadata;

    public PhoneMetadataEntry(Phonemetadata.PhoneMetadata metadata) {
        this.metadata = metadata;
    }
}
