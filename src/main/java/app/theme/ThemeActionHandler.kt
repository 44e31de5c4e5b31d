/*
 * Handles the two user actions of the theme detail screen, chosen by kind, against the current
 * DetailThemeState. AUTO_RELOAD may show a rewarded ad. The other kind either applies a loaded
 * theme and closes the screen, or starts the theme download when none has been loaded. The view
 * model's upgrade flag is shared between calls and keeps a second download from starting while one
 * is running. The download callback writes its result back into the state through dispatch.
 */
package app.theme

import ads.AdManager
import ads.client.AdsHelper
import app.functions.OneArgFunction
import app.functions.TwoArgFunction
import app.util.SharedUtils
import com.belmerel.emoji.sms.R
import com.belmerel.emoji.sms.domain.theme.ThemeEntity
import com.belmerel.emoji.sms.feature.store.detail.theme.DetailThemeActivity
import domain.SyncIdleState

internal class ThemeActionHandler(
    private val viewModel: DetailThemeViewModel,
    private val view: DetailThemeView,
    private val kind: Int,
) : TwoArgFunction {

    /**
     * The first argument is not read. The second must be a DetailThemeState, or the cast throws.
     */
    override fun invoke(ignored: Any?, state: Any?): Any? {
        val s = state as DetailThemeState
        when (kind) {
            AUTO_RELOAD -> {
                // The rewarded ad is shown only when no download runs and the theme is a premium
                // one.
                if (s.syncing is SyncIdleState && viewModel.themeModel.getPremiumFlag() == 1) {
                    val activity = view as DetailThemeActivity
                    val callback = activity.dialog
                    // The ad is shown only when the activity's dialog exists and reports its ad
                    // loaded; otherwise nothing happens.
                    if (callback != null && callback.isAdLoaded) {
                        AdManager.getInstance().showRewardedAd(
                            activity, DetailThemeAdsCallback(activity, 1), activity.dialog, false,
                            activity.getString(R.string.rewarded_detail_theme), "DetailThemeActivity"
                        )
                    }
                }
            }
            else -> {
                // A theme in the state means it was already downloaded, so applying it is a save.
                val entity = s.themeEntity
                if (entity != null) {
                    val repository = viewModel.themeRepository as app.emoji.ThemeRepository
                    repository.saveTheme(entity, 0L)
                    val themeChanged = viewModel.prefs.themeChanged
                    // Flipping the flag, rather than setting a fixed value, always changes the
                    // stored value, whatever it was before.
                    themeChanged.set(!themeChanged.get())
                    (view as DetailThemeActivity).finish()
                } else {
                    val repo = viewModel.themeRepository as app.emoji.ThemeRepository
                    // Without a network, a toast is shown and no download starts.
                    if (!AdsHelper.isNetworkAvailable(repo.context)) {
                        val activity = view as DetailThemeActivity
                        SharedUtils.showToast(activity, activity.getString(R.string.no_internet_connection))
                    } else {
                        // Setting the flag before loadTheme makes taps during the download do
                        // nothing. A null result clears the flag so the next tap retries; a
                        // non-null result leaves it set.
                        if (!viewModel.upgrade) {
                            viewModel.upgrade = true
                            val onLoaded = OneArgFunction { theme ->
                                viewModel.upgrade = theme != null // a failed download can be tried again
                                viewModel.dispatch { state ->
                                    DetailThemeState.copy(state as DetailThemeState, null, false, theme as ThemeEntity?, 3)
                                }
                            }
                            // The load's subscriptions go into the view model's disposables.
                            repo.loadTheme(viewModel.themeModel, viewModel.disposables, onLoaded)
                        }
                    }
                }
            }
        }
        // Always returns Unit, whichever branch ran.
        return Unit
    }

    companion object {
        const val AUTO_RELOAD = 0
    }
}
