package color;

import androidx.core.graphics.ColorUtils;

/** Stand-in for the bundled material library's colour helper; it hands on to AndroidX's ColorUtils. */
public final class ColorTools {
    private ColorTools() {
    }

    /** The colour with its alpha replaced (0 to 255). */
    public static int setAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
