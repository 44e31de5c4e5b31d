// Stand-in: the crash reporter's builder of a binary image of a native crash (kind is the
// shrinker's case number).
package model;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImageBuilder {
    public long size;
    public long baseAddress;
    public String name;
    public String uuid;

    public ImageBuilder(int kind) {
    }

    public Map<String, Object> build() {
        // Unset baseAddress and size build as 0; Crashlytics reports them missing.
        if (name == null) {
            throw new IllegalStateException("Missing required properties: name");
        }
        Map<String, Object> image = new LinkedHashMap<>();
        image.put("baseAddress", baseAddress);
        image.put("size", size);
        image.put("name", name);
        image.put("uuid", uuid);
        return image;
    }
}
