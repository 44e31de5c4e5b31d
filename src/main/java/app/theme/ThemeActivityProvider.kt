/*
 * Lazily creates parts of the theme detail activity, chosen by kind: click streams for the
 * watch-ad and purchase buttons, a progress animator, and the view model. VIEWMODEL_FACTORY and
 * any other unlisted kind fall into the view model branch.
 */
package app.theme

import android.animation.ObjectAnimator
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding2.view.clicks
import com.belmerel.emoji.sms.feature.store.detail.theme.DetailThemeActivity

internal class ThemeActivityProvider(
    private val activity: DetailThemeActivity,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        REWARD_CLICK              -> activity.mBinding.linearWatchAds.clicks()
        PURCHASE_CLICK            -> activity.mBinding.linearPurchase.clicks()
        // The animator drives the progress bar's "progress" property, with start and end values
        // both 0.
        PROGRESS_BAR_ANIMATOR     -> ObjectAnimator.ofInt(activity.mBinding.progressBar, "progress", 0, 0)
        else                      -> ViewModelProvider(activity.viewModelStore, activity.viewModel)
            .get(DetailThemeViewModel::class.java)
    }

    companion object {
        const val REWARD_CLICK = 0
        const val PURCHASE_CLICK = 1
        const val PROGRESS_BAR_ANIMATOR = 2
        const val VIEWMODEL_FACTORY = 3
    }
}
