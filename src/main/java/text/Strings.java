/*
 * concat uses Java string conversion, so a null value gives the prefix followed by "null"; builder
 * returns a mutable builder already holding first then second, so ("ab", "cd") holds "abcd".
 */
package text;

/** String joining helpers (the shrunk form of Kotlin's string templates). */
public final class Strings {
    private Strings() {
    }

    /** The prefix followed by the value's text. */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /** A builder that starts with the two strings. */
    public static StringBuilder builder(String first, String second) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        return builder;
    }
}
