/*
 * Wraps an activity's window so the status bar's icon look can be set and then pushed to the
 * window by apply.
 */
package theme

import android.app.Activity
import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

/** Helpers for applying a theme to a screen's window. */
object ThemeUtils {
    /** The look of the activity's status bar, applied by [StatusBarStyle.apply]. */
    @JvmStatic
    fun statusBarStyle(activity: Activity): StatusBarStyle = StatusBarStyle(activity.window)
}

/** The status bar's icons: dark icons when [lightIcons] is set (for a light bar), light ones otherwise. */
class StatusBarStyle(private val window: Window) {
    /**
     * Defaults to false and is read only when apply runs, so set it first.
     */
    var lightIcons = false

    fun apply() {
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = lightIcons
    }
}
