package app.avatar;

/**
 * The app's default colour (the theme colour before any theme is chosen), which the store's and
 * fonts' screens read under these names.
 */
public final class ColorsConstants {
    public static final int DEFAULT_COLOR = 0xFF0085FF;
    public static final int primaryColor = DEFAULT_COLOR;
    public static final int defaultColor = DEFAULT_COLOR;

    private ColorsConstants() {
    }
}
