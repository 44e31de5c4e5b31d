package theme

/**
 * The colours that a screen applies from the app's theme (its status bar, save label, progress):
 * the palette-derived ComposeTheme that the themed activities observe is one.
 */
interface Theme {
    /** Whether the night theme is on (the status bar's icons are then light on dark). */
    fun isDark(): Boolean

    /** The theme colour. */
    fun primaryColor(): Int

    /** The palette's accent colour. */
    fun accentColor(): Int

    /** A text colour readable on the theme colour. */
    fun textOnPrimary(): Int

    /** A text colour readable on the accent colour. */
    fun textOnAccent(): Int

    /** The status bar's background. */
    val statusBarColor: Lazy<Int>

    /** The navigation bar's background. */
    fun navigationBarColor(): Int

    /** How the conversation background is drawn: COLOR, or BITMAP for a wallpaper. */
    fun backgroundType(): String
}
