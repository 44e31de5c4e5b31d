/*
 * A static, non-instantiable wrapper around Kotlin's split.
 */
package app.text;

import java.util.List;

/** The text functions that the app calls by this name, on Kotlin's. */
public final class StringExtensions {
    private StringExtensions() {
    }

    /** The text's parts between the delimiters (all parts, empty ones too). */
    public static List<String> split(CharSequence text, String[] delimiters) {
        // false and 0 mean case-sensitive matching and no limit on the number of parts.
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
}
