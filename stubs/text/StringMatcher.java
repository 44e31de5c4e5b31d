// Kotlin's shrunk string comparison; hands on to kotlin.text.
package text;

import kotlin.text.StringsKt;

public final class StringMatcher {
    private StringMatcher() {
    }

    public static boolean matches(String value, String other) {
        return StringsKt.equals(value, other, false);
    }
}
