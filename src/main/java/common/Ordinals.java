/*
 * Integer.compare gives a negative, zero or positive result without subtracting, so it cannot
 * overflow.
 */
package common;

/** Compares two enum ordinals, as Kotlin compares enum values. */
public final class Ordinals {
    private Ordinals() {
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }
}
