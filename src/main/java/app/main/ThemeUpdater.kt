/*
 * Applies each ComposeTheme it receives to parts of MainActivity. Every branch first casts the
 * input to ComposeTheme. Branch 0 themes the main screen: status bar, toolbar and search views,
 * the ad container, the compose button, both list adapters and the drawer icon. Branch 1 colours
 * the make-default banner. Any other branch tints the stub's progress bar and background, and then
 * subscribes to menuReady to tint the menu.
 */
package app.main

import android.content.res.ColorStateList
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.lifecycle.Lifecycle
import app.avatar.ComposeTheme
import app.avatar.StatusBarHelper
import app.compose.MenuTintAction
import app.compose.TypedResultMapper
import com.google.android.gms.internal.measurement.o1_2
import com.belmerel.emoji.sms.feature.main.MainActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import android.view.Menu
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.functions.OneArgFunction
import com.belmerel.emoji.sms.R

class ThemeUpdater(
    private val activity: MainActivity,
    private val branch: Int
) : (Any?) -> Unit {

    override operator fun invoke(o1: Any?) {
        val r = o1 as ComposeTheme
        when (branch) {
            0 -> {
                StatusBarHelper.fromActivity(activity).apply {
                    // Sets light status-bar icons only for a non-dark theme. refresh() applies the
                    // change.
                    isLightStatusBar = !r.isDarkTheme
                    refresh()
                }
                val toolbarSearch = activity.mBinding.toolbarSearch
                o1_2.i0(r.backgroundColor, toolbarSearch)
                val linearShowSearch = activity.mBinding.linearShowSearch
                o1_2.i0(r.backgroundColor, linearShowSearch)
                activity.mBinding.toolbarTitle.setTextColor(r.onPrimaryColor)
                activity.mBinding.tvTitle.setTextColor(r.errorColor)
                activity.mBinding.toolbarSearch.setHintTextColor(r.errorColor)
                val viewNativeAd = activity.mBinding.nativeViewAd
                o1_2.i0(r.backgroundColor, viewNativeAd)
                activity.mBinding.compose.setColorFilter(r.tertiaryColor)
                // Both adapters receive the whole theme object rather than single colours.
                activity.conversationsAdapter.theme = r
                activity.contactsFavouriteAdapter.theme = r
                val menuColor = r.onPrimaryColor
                val resources = activity.resources
                // The drawer icon is loaded again on each call and tinted with onPrimaryColor. If
                // the lookup returns null, null is passed to setHomeAsUpIndicator without any
                // tint.
                val drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_menu_drawer, null)
                if (drawable != null) {
                    menuColor.run { DrawableCompat.setTint(drawable, this) }
                }
                activity.supportActionBar?.setHomeAsUpIndicator(drawable)
            }
            1 -> {
                activity.mBinding.containerMakeDefaultView.title.setTextColor(r.surfaceColor)
                activity.mBinding.containerMakeDefaultView.message.setTextColor(r.outlineColor)
                activity.mBinding.containerMakeDefaultView.icon.setColorFilter(r.errorColor)
            }
            else -> {
                (activity.stubBinding.extra as ProgressBar).progressTintList = ColorStateList.valueOf(r.tertiaryColor)
                (activity.stubBinding.secondary as LinearLayout).setBackgroundColor(r.primaryColor)
                (activity.stubBinding.extra as ProgressBar).indeterminateTintList = ColorStateList.valueOf(r.tertiaryColor)
                // Each call adds a new subscription. It maps every emitted Menu through
                // MenuTintAction with this theme, and AutoDispose keeps it alive until the
                // activity reaches ON_DESTROY, so repeated theme emissions leave several
                // subscriptions active until then.
                activity.menuReady.map(TypedResultMapper(20, OneArgFunction { MenuTintAction(r, 1)(it as Menu) }))
                    .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_DESTROY)))
                    .subscribe()
            }
        }
    }
}
