// Stand-in for Play services' object helper.
package util;

import java.util.Objects;

public final class ObjectUtil {
    private ObjectUtil() {
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
