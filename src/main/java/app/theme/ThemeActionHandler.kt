package app.theme

import com.belmerel.emoji.sms.domain.theme.ThemeEntity
import com.belmerel.emoji.sms.feature.store.detail.theme.DetailThemeActivity

internal class ThemeActionHandler(
    private val viewModel: DetailThemeViewModel,
    private val view: DetailThemeView,
    private val kind: Int,
) : (Any?, Any?) -> Unit {

    /**
     * Only the state argument is read, and it must be a DetailThemeState.
     */
    override fun invoke(ignored: Any?, state: Any?) {
        val s = state as DetailThemeState
        when (kind) {
            AUTO_RELOAD -> {
                // An interstitial is attempted only when not syncing and the theme model type is
                // 1.
                if (!s.syncing && viewModel.themeModel.type == 1) {
                    val activity = view as DetailThemeActivity
                    val callback = activity.interstitialHolder
                    if (callback != null && callback.isAdLoaded) {
                        AdManager.getInstance().loadInterstitialWithTimeout(
                            activity, DetailThemeCallback(activity, 1), activity.interstitialHolder,
                            activity.getString(2131952196), "DetailThemeActivity"
                        )
                    }
                }
            }
            else -> {
                val entity = s.themeEntity
                // With a theme already loaded, save it, flip the themeChanged pref so observers
                // see a change, then close.
                if (entity != null) {
                    viewModel.themeRepository.saveTheme(entity, 0L)
                    val themeChanged = viewModel.prefs.themeChanged
                    // Toggling instead of writing true ensures the stored value always differs
                    // from before.
                    themeChanged.setValue(!themeChanged.get())
                    (view as DetailThemeActivity).finish()
                } else {
                    val repo = viewModel.themeRepository
                    if (!AdsHelper.isNetworkAvailable(repo.context)) {
                        val activity = view as DetailThemeActivity
                        SharedUtils.showToast(activity, activity.getString(R.string.no_internet_connection))
                    } else {
                        // The flag is set before loading starts, so repeated states never start a
                        // second load.
                        if (!viewModel.isLoaded) {
                            viewModel.isLoaded = true
                            val onLoaded: (ThemeEntity?) -> Unit = { theme ->
                                viewModel.newState { copy(themeEntity = theme) }
                            }
                            repo.loadTheme(viewModel.themeModel, viewModel.compositeDisposable, onLoaded)
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val AUTO_RELOAD = 0
    }
}
