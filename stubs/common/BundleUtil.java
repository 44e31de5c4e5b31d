// Stand-in for Play services' bundle helper: bundles compared by their contents.
package common;

import android.os.Bundle;

import java.util.Objects;

public final class BundleUtil {
    private BundleUtil() {
    }

    /** True when both are null, or both hold the same keys with equal values (nested bundles too). */
    public static boolean bundlesEqual(Bundle first, Bundle second) {
        if (first == null || second == null) {
            return first == second;
        }
        if (first.size() != second.size() || !first.keySet().equals(second.keySet())) {
            return false;
        }
        for (String key : first.keySet()) {
            Object a = first.get(key);
            Object b = second.get(key);
            if (a instanceof Bundle && b instanceof Bundle) {
                if (!bundlesEqual((Bundle) a, (Bundle) b)) {
                    return false;
                }
            } else if (!Objects.equals(a, b)) {
                return false;
            }
        }
        return true;
    }
}
