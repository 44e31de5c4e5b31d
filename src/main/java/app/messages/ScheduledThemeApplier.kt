/*
 * Applies theme values to the scheduled-messages screen, with mode choosing which kind. Mode 0
 * takes a compose theme and colors the status bar, a text label, the floating action button's icon
 * and another text view. Any other mode takes a typeface and sets it on the collapsing toolbar
 * title. Both branches return Unit, so the result carries no data.
 */
package app.messages

import android.content.res.ColorStateList
import android.graphics.Typeface
import app.avatar.ComposeTheme
import app.avatar.StatusBarHelper
import app.util3.DynamicHolder
import com.google.android.gms.internal.measurement.o1_2
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.belmerel.emoji.sms.common.widget.HVTextView
import com.belmerel.emoji.sms.common.widget.TightTextView
import com.belmerel.emoji.sms.feature.scheduled.ScheduledActivity

class ScheduledThemeApplier(private val activity: ScheduledActivity, private val mode: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any = when (mode) {
        0 -> {
            val theme = value as ComposeTheme
            // The status bar is set light exactly when the theme is not dark, and the trailing
            // apply() runs only after that flag is set.
            StatusBarHelper.fromActivity(activity).apply {
                lightStatusBar = !theme.isDarkTheme
            }.apply()
            o1_2.i0(theme.backgroundColor, activity.mBinding.g as TightTextView)
            (activity.mBinding.g as TightTextView).setTextColor(theme.surfaceColor)
            (activity.mBinding.b as FloatingActionButton).imageTintList =
                ColorStateList.valueOf(theme.surfaceColor)
            (activity.mBinding.i as HVTextView).setTextColor(theme.outlineColor)
            o1_2.i0(theme.backgroundColor, activity.mBinding.b as FloatingActionButton)
            Unit
        }

        else -> {
            // bold variant of the loaded font
            val typeface = Typeface.create(value as Typeface, 1)
            ((activity.mBinding.d as DynamicHolder).tertiary as CollapsingToolbarLayout)
                .setCollapsedTitleTypeface(typeface)
            ((activity.mBinding.d as DynamicHolder).tertiary as CollapsingToolbarLayout)
                .setExpandedTitleTypeface(typeface)
            Unit
        }
    }
}
