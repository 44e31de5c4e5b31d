/*
 * Constructing it applies the night mode stored in preferences at once, through the given manager;
 * the manager itself is not kept.
 */
package services

import android.content.Context
import app.util3.WidgetUpdater

/** Applies the saved night mode when the app starts (the theme, and the widgets that follow it). */
class ServiceInitializer(val context: Context, nightModeManager: WidgetUpdater) {
    init {
        nightModeManager.applyMode(nightModeManager.prefs.nightMode.get())
    }
}
