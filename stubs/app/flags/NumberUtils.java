// Stand-in for the measurement SDK's number check of filter operands.
package app.flags;

public final class NumberUtils {
    private NumberUtils() {
    }

    /** True for an optionally signed decimal number such as "-12.5"; at most 310 characters. */
    public static boolean isNumeric(String value) {
        return value != null && value.length() <= 310 && value.matches("^(?:[-+]?(?:\\d+|\\d*\\.\\d+))$");
    }
}
