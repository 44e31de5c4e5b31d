// Stand-in for the shrinker's helper of enums kept as numbers (the ordinal plus one).
package util;

public final class EnumUtils {
    private EnumUtils() {
    }

    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
