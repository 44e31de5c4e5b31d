package metadata;

import java.util.LinkedHashMap;
import java.util.Map;

import phonenumbers.PhoneMetadataEntry;

/** Part of the phone number library under the name the app's files give it: the metadata read so far, by region id. */
public final class MetadataStore {
    public final Map<String, PhoneMetadataEntry> byId = new LinkedHashMap<>();

    public void add(PhoneMetadataEntry entry) {
        byId.put(entry.metadata.getId(), entry);
    }
}
