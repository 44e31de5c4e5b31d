/*
 * Static forwarders to SharedUtils, so a call under either name gives the same result.
 */
package app.graphics;

import app.util.SharedUtils;

/**
 * The colour fractions of the chooser's alpha grid, under the name Dispatcher gives them; they are
 * SharedUtils' clampUnit and alphaFromFraction.
 */
public final class ColorMath {
    /**
     * Private, so the class serves only as a holder of static methods.
     */
    private ColorMath() {
    }

    /** The value clamped to 0..1. */
    public static float clamp01(float value) {
        return SharedUtils.clampUnit(value);
    }

    /** The fraction as an alpha 0..255, rounded to nearest (0.5 gives 128) and clamped. */
    public static int alphaToInt(float fraction) {
        return SharedUtils.alphaFromFraction(fraction);
    }
}
