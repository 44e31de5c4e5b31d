package app.callbacks;

/**
 * A shrunk helper class (small Kotlin functions folded into one class by the shrinker). Members
 * are added under a heading naming the area that uses them.
 */
public final class ThemeColors {
    private ThemeColors() {
    }

    // libint

    /** (end - start) * fraction + offset: with offset = start, the value a fraction of the way from start to end. */
    public static float lerp(float end, float start, float fraction, float offset) {
        return (end - start) * fraction + offset;
    }

    /** The three strings joined. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** The builder with the number and the text appended, as a string. */
    public static String appendAndBuild(StringBuilder builder, int value, String text) {
        return builder.append(value).append(text).toString();
    }
}
