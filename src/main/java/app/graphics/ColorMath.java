package app.graphics;

/**
 * The colour fractions of the chooser's alpha grid. The same two functions stand in
 * app.util.SharedUtils (clampUnit, alphaFromFraction); once that class is in the build, its callers
 * go there and this one goes.
 */
public final class ColorMath {
    private ColorMath() {
    }

    /** The value clamped to 0..1. */
    public static float clamp01(float value) {
        return value < 0f ? 0f : Math.min(value, 1f);
    }

    /** The fraction as an alpha 0..255, rounded to nearest (0.5 gives 128) and clamped. */
    public static int alphaToInt(float fraction) {
        int alpha = (int) (fraction * 255f + 0.5f);
        return alpha < 0 ? 0 : Math.min(alpha, 255);
    }
}
