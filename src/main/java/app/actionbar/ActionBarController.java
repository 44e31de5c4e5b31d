/*
 * Saturates a long into the int range: a value above Integer.MAX_VALUE or below Integer.MIN_VALUE
 * returns that bound, and anything between is cast unchanged, so 3_000_000_000L gives 2147483647.
 */
package app.actionbar;

/**
 * The shrunk helper that ByteStreams grows its chunk size with: clampToInt() narrows a long to
 * an int, clamping at the int range.
 */
public final class ActionBarController {
    private ActionBarController() {
    }

    public static int clampToInt(long value) {
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }
}
