// Stand-in: the Kotlin runtime's string concatenation under the name the merged adapters use.
package text;

public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
