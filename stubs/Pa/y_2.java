// Stand-in for AndroidX core's bundle helper as the shrinker named it (Pa.y_2): h makes a Bundle
// of key/value pairs, handing on to androidx.core.os.BundleKt.bundleOf.
package Pa;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

import s9.g_2;

public final class y_2 {
    private y_2() {
    }

    @SuppressWarnings("unchecked")
    public static Bundle h(g_2... pairs) {
        Pair<String, Object>[] converted = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            converted[i] = new Pair<>((String) pairs[i].b, pairs[i].e);
        }
        return BundleKt.bundleOf(converted);
    }
}
