package phonenumbers;

import java.io.InputStream;

/** Part of the phone number library under the name the app's files give it: opens a metadata file by name. */
public interface MetadataStreamLoader {
    InputStream open(String fileName);
}
