/*
 * Takes the radix before the text, so (16, "ff") gives 255 while (10, "ff") gives null.
 */
package text;

/** Number parsing on Kotlin's. */
public final class NumberParser {
    private NumberParser() {
    }

    /** The text's integer in the given radix, or null when it holds none. */
    public static Integer parseIntOrNull(int radix, String text) {
        return kotlin.text.StringsKt.toIntOrNull(text, radix);
    }
}
