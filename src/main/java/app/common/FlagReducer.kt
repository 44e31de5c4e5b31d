package app.common

import app.main.MainState
import app.main.MainViewModel
import app.main.copy

/**
 * The main screen's reducer of the premium state: it sets upgraded, and whether the remote setting
 * shows the native ad on the main screen.
 */
class FlagReducer(private val kind: Int, private val upgraded: Any?, private val host: MainViewModel) : (Any?) -> MainState {
    override fun invoke(state: Any?): MainState = (state as MainState).copy(
        upgraded = upgraded as Boolean,
        showNativeAd = host.configManager.remoteConfig.getBoolean("key_is_show_native_main_activity")
    )
}
