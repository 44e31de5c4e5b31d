/*
 * Immutable state of the theme detail screen, replaced whole on each change.
 */
package app.theme

import com.belmerel.emoji.sms.domain.theme.ThemeEntity

data class DetailThemeState(
    val syncState: SyncState? = null,
    val syncing: Boolean = false,
    val themeEntity: ThemeEntity? = null
)
