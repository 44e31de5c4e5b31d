package sources;

/** Part of the phone number library under the name the app's files give it; it hands on to libphonenumber: metadata keyed by what the key function gives (the library keeps its own). */
public final class MetadataMap {
    public final Object keyFunction;

    public MetadataMap(Object keyFunction) {
        this.keyFunction = keyFunction;
    }
}
