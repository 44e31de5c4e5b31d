// Stand-in: the media player's integer helpers.
package util;

public final class MathUtils {
    private MathUtils() {
    }

    /** numerator / denominator, rounded up (both positive). */
    public static int divide(int numerator, int denominator) {
        return (numerator + denominator - 1) / denominator;
    }
}
