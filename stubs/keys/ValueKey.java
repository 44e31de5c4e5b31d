// Stand-in: the image library's cache key made from a value, under the name the app uses; it hands
// on to Glide's ObjectKey.
package keys;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.ObjectKey;

import java.security.MessageDigest;

public final class ValueKey implements Key {
    private final ObjectKey key;

    public ValueKey(Object value) {
        this.key = new ObjectKey(value);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValueKey && key.equals(((ValueKey) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
