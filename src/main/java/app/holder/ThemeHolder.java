package app.holder;

/** The module of the theme detail screen; it holds nothing, its bindings are ThemeProvider's. */
public class ThemeHolder {
}
