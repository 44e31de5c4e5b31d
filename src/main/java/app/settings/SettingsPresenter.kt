package app.settings

import android.content.Context
import app.avatar.BillingManagerImpl
import app.config.RemoteConfigManager
import app.functions.OneArgFunction
import app.intents.IntentLauncher
import app.list.StateStore
import app.prefs.Preferences
import io.reactivex.Observable

/**
 * The settings screen's presenter: the screens it opens go through [navigator]; native ads show as
 * the remote config says, and not to subscribers ([jobManager], the billing manager, tells whether the
 * subscription is paid). [filteredShowNativeAds] is the ads banner's setting turned over, which a
 * long press on the about row stores.
 */
class SettingsPresenter(
    val prefs: Preferences,
    val context: Context,
    val jobManager: Any?,
    val navigator: IntentLauncher,
    val remoteConfig: RemoteConfigManager,
    val sharedPreferences: Any?
) : StateStore(SettingsState(0, false, remoteConfig.remoteConfig.getBoolean("key_is_show_native_setting"))) {

    @Suppress("UNCHECKED_CAST")
    val state: Observable<SettingsState> = stateSubject as Observable<SettingsState>

    val filteredShowNativeAds: Boolean
        get() = !prefs.selectedBanner.get()

    init {
        (jobManager as BillingManagerImpl?)?.let { billing ->
            disposables.add(billing.upgradeStatus.subscribe { upgraded ->
                newState { SettingsState(theme, upgraded, showNativeAds) }
            })
        }
    }

    fun newState(reducer: SettingsState.() -> SettingsState) {
        dispatch(OneArgFunction { state -> (state as SettingsState).reducer() })
    }
}
