/*
 * Handles store actions chosen by kind. Kind 0 decides how to open a store section. Subscribers go
 * straight there, while for others a remote-config flag for that section routes a true value
 * through runWithPurchase. Kind 1 applies a chosen theme: it saves it for the list's box, writes
 * its id to that box's preference, toggles themeChanged and finishes the host activity. Any other
 * kind returns whether both arguments equal the stored viewModel and navigator.
 */
package app.store

import com.belmerel.emoji.sms.domain.theme.ThemeEntity

import domain.ThemeSource as LogState
import app.emoji.ThemeRepository
import app.emojipanel.EmojiPanelFragment
import app.emojipanel.ThemeListPresenter
import app.theme.ThemeState as ThemeListState
import app.functions.TwoArgFunction
import app.prefs.Preferences
import app.settings.SettingsViewModel

class ThemeStoreActionHandler(
    val kind: Int,
    val viewModel: Any?,
    val navigator: Any?,
) : TwoArgFunction {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val storeType = p1 as StoreType
                val uiState = p2 as StoreState
                // Upgraded subscribers bypass every remote-config check.
                if (!uiState.upgradedSubs) {
                    val presenter = viewModel as StorePresenter
                    val remoteConfig = presenter.remoteConfig
                    // The ordinal selects the flag; for example, ordinal 2 reads
                    // key_is_show_full_emoji_store. Ordinals above 4 navigate at once without
                    // reading a flag.
                    val shouldPurchase = when (storeType.ordinal) {
                        0 -> remoteConfig.remoteConfig.getBoolean("key_is_show_full_theme_store")
                        1 -> remoteConfig.remoteConfig.getBoolean("key_is_show_full_my_theme_store")
                        2 -> remoteConfig.remoteConfig.getBoolean("key_is_show_full_emoji_store")
                        3 -> remoteConfig.remoteConfig.getBoolean("key_is_show_full_sticker_store")
                        4 -> remoteConfig.remoteConfig.getBoolean("key_is_show_full_suggest_store")
                        else -> {
                            (navigator as StoreFragment).navigateTo(storeType); return Unit
                        }
                    }
                    if (shouldPurchase) {
                        (navigator as StoreFragment).runWithPurchase(storeType); Unit
                    } else {
                        (navigator as StoreFragment).navigateTo(storeType); Unit
                    }
                } else {
                    (navigator as StoreFragment).navigateTo(storeType)
                }
            }

            1 -> {
                val theme = p1 as ThemeEntity
                val listState = p2 as ThemeListState
                val viewModel = viewModel as SettingsViewModel
                // valueSource is cast through LogState to ThemeRepository, so it must be both
                // types or a ClassCastException follows.
                val fontRepository = (viewModel.valueSource as LogState) as ThemeRepository
                val boxId = listState.boxId
                fontRepository.saveTheme(theme, boxId)
                // The preference is picked by boxId, so each box keeps its own selected theme id.
                Preferences.themeIdPref(viewModel.prefs, boxId).set(theme.id)
                // Inverting the boolean makes the stored value change on every save, even when the
                // same theme id is written again.
                viewModel.prefs.themeChanged.set(!(viewModel.prefs.themeChanged.get() as Boolean))
                // If j() returns null, finish is skipped.
                val activity = (navigator as ThemeListPresenter as EmojiPanelFragment).j()
                activity?.finish()
                Unit
            }

            else -> p1 == viewModel && p2 == navigator
        }
    }
}
