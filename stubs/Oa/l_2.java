package Oa;

/** Stand-in for a shrunk class of the bundled runtime: the text functions, on Kotlin's. */
public final class l_2 {
    private l_2() {
    }

    /** Whether text starts with prefix. */
    public static boolean O(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence l0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** Whether text is empty or only whitespace. */
    public static boolean V(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** The text split at each of the delimiters. */
    public static java.util.List<String> e0(CharSequence text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
}
