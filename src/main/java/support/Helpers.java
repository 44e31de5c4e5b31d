/*
 * concat appends the number's decimal text, so ("page ", 3) gives "page 3"; check is true for any
 * non-null value.
 */
package support;

/** Small helpers that the shrinker folded into one class: joining a message with a number, and a check that a value is there. */
public final class Helpers {
    private Helpers() {
    }

    public static String concat(String message, int value) {
        return message + value;
    }

    public static boolean check(Object value) {
        return value != null;
    }
}
