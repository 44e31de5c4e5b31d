/*
 * Holds three int constants that cannot be instantiated. All of them are 0, and the two lower-case
 * ones equal DEFAULT_COLOR.
 */
package app.avatar;

/**
 * The colour palette's class constants. The screens read them only where the shrinker left a
 * read that makes sure the palette's class is set up; the value itself is not used.
 */
public final class ColorsConstants {
    public static final int DEFAULT_COLOR = 0;
    public static final int defaultColor = DEFAULT_COLOR;
    public static final int primaryColor = DEFAULT_COLOR;

    private ColorsConstants() {
    }
}
