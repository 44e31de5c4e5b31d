package app.theme

/**
 * The state of my themes (the emoji panel): the downloaded fonts, the favourite emojis and
 * stickers and the stored themes as the store keeps them, the conversation that a chosen theme is
 * applied to (boxId, 0 for the whole app), the id of the applied theme, and the applied theme's
 * key.
 */
data class ThemeState(
    val downloadedFonts: List<*>,
    val favoriteEmojis: List<*>,
    val favoriteStickers: List<*>,
    val myThemes: List<*>,
    val boxId: Long,
    val themeId: Long,
    val keyTheme: String,
)
