// Stand-in for the media player's platform facts: the device's SDK level.
package media;

import android.os.Build;

public final class Platform {
    public static final int SDK_LEVEL = Build.VERSION.SDK_INT;

    private Platform() {
    }
}
