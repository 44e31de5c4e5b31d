package settings

import sync.SyncIdle
import sync.SyncState

/**
 * A settings screen's state: the theme, whether the user is subscribed, whether native ads show,
 * and the sync of the phone's messages.
 */
data class SettingsState(
    val theme: Int = 0,
    val upgradedSubs: Boolean = false,
    val showNativeAds: Boolean = true,
    val syncing: SyncState = SyncIdle
)
