package app.theme

import io.realm.i0_2

/**
 * The state of my themes (the emoji panel): the downloaded fonts, the favourite emojis and
 * stickers and the stored themes as the store keeps them, the conversation that a chosen theme is
 * applied to (boxId, 0 for the whole app), the id of the applied theme, and the applied theme's
 * key.
 */
data class ThemeState(
    val downloadedFonts: i0_2<*>,
    val favoriteEmojis: i0_2<*>,
    val favoriteStickers: i0_2<*>,
    val myThemes: i0_2<*>,
    val boxId: Long,
    val themeId: Long,
    val keyTheme: String,
)
