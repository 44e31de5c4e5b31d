package metadataio;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;

import com.google.i18n.phonenumbers.Phonemetadata;
import com.google.i18n.phonenumbers.metadata.init.MetadataParser;

import phonenumbers.PhoneMetadataEntry;

/** Part of the phone number library under the name the app's files give it; it hands on to libphonenumber: the reader of metadata files. */
public interface MetadataReader {
    /** The regions' metadata in the stream; throws IllegalStateException when it is not a metadata file. */
    static Collection<PhoneMetadataEntry> read(InputStream stream) {
        Collection<PhoneMetadataEntry> entries = new ArrayList<>();
        for (Phonemetadata.PhoneMetadata metadata : MetadataParser.newLenientParser().parse(stream)) {
            entries.add(new PhoneMetadataEntry(metadata));
        }
        return entries;
    }
}
