package metadatasupport;

import metadataio.MetadataReader;

/** Part of the phone number library under the name the app's files give it; it hands on to libphonenumber: the parser of metadata files (the library parses its own). */
public final class MetadataParser implements MetadataReader {
}
