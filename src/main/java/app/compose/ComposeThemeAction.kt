/*
 * Applies a ComposeTheme to the compose screen, with the kind chosen at construction selecting
 * which part is styled. Kind 0 sets the status bar and background image, kind 1 colors the
 * toolbar, menu, adapters and header views, and every other kind tints the attachment and input
 * bar. Kind 1 also subscribes to the activity's options menu stream so that menu icons are tinted
 * whenever it emits, until ON_DESTROY.
 */
package app.compose

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Lifecycle

import app.avatar.ComposeTheme
import app.avatar.StatusBarHelper

import com.belmerel.emoji.sms.R
import com.belmerel.emoji.sms.feature.compose.ComposeActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

class ComposeThemeAction(val activity: ComposeActivity, val kind: Int) : (ComposeTheme) -> Unit {

    override fun invoke(theme: ComposeTheme) {
        when (kind) {
            0 -> {
                val statusBar = StatusBarHelper.fromActivity(activity)
                // The status bar helper is enabled only for non-dark themes and takes effect once
                // apply() is called.
                statusBar.isEnabled = !theme.isDarkTheme
                statusBar.apply()
                val imgBackground = activity.mBinding.imgBackground
                imgBackground.imageViewStyler.apply(imgBackground, theme)
            }
            1 -> {
                val ivHomeOptionMenu = activity.mBinding.toolbar
                val overflowIcon = ivHomeOptionMenu.overflowIcon
                overflowIcon?.setTint(theme.primaryColor)
                // The tinted drawable is assigned back so the toolbar shows the tinted version; a
                // null icon is left as null.
                ivHomeOptionMenu.overflowIcon = overflowIcon
                activity.mBinding.toolbarTitle.setTextColor(theme.primaryColor)
                val tint = theme.primaryColor
                val icon = ResourcesCompat.getDrawable(activity.resources, R.drawable.ic_back, null)
                // If the back drawable cannot be loaded, a null indicator is set without tint.
                if (icon != null) DrawableCompat.setTint(icon, tint)
                activity.supportActionBar?.setHomeAsUpIndicator(icon)
                // Tint the menu icons each time the options menu is (re)created
                activity.optionsMenu.map(MenuTintAction(theme, 0))
                    .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_DESTROY))).subscribe()
                // The bottom pager may be absent, and in that case it is skipped.
                activity.bottomViewpager?.setColorTheme(theme)
                // Each adapter receives the theme so its rows are drawn in the new colors.
                activity.messageAdapter.theme = theme
                activity.attachmentAdapter.theme = theme
                activity.chipsAdapter.theme = theme
                activity.scheduleAdapter.theme = theme
                // onSurfaceColor holds an IntArray, and only its first value is used.
                activity.mBinding.imgShopFont.setColorFilter((theme.onSurfaceColor.value as IntArray).first())
                com.google.android.gms.internal.measurement.o1_2.i0(theme.surfaceColor, activity.mBinding.imgShopFont)
                activity.mBinding.infoText.setTextColor(theme.secondaryColor)
                activity.mBinding.counterText.setTextColor(theme.secondaryColor)
                activity.mBinding.progressBar.setChunkColor(theme.secondaryColor)
                activity.mBinding.headerText.setTextColor((theme.onSurfaceColor.value as IntArray).first())
            }
            else -> {
                // All compose-bar icons share the theme's background color as their tint.
                val tint = theme.backgroundColor
                activity.mBinding.attachIcon.setColorFilter(tint)
                activity.mBinding.attachIcon.setColorFilter(tint)
                activity.mBinding.cameraIcon.setColorFilter(tint)
                activity.mBinding.galleryIcon.setColorFilter(tint)
                activity.mBinding.contactIcon.setColorFilter(tint)
                activity.mBinding.scheduleIcon.setColorFilter(tint)
                activity.mBinding.stickerIcon.setColorFilter(tint)
                activity.mBinding.emojiIcon.setColorFilter(tint)
                activity.mBinding.gifIcon.setColorFilter(tint)
                activity.mBinding.sendIcon.setColorFilter(tint)
                activity.mBinding.messageInput.setHintTextColor(theme.errorColor)
                com.google.android.gms.internal.measurement.o1_2.i0(theme.surfaceColor, activity.mBinding.messageBackground)
            }
        }
    }
}
