package metadataio;

/** Part of the phone number library under the name the app's files give it; it hands on to libphonenumber: the reader of metadata files (the library reads its own). */
public interface MetadataReader {
}
