/*
 * Declares the two values an implementer supplies so the preview choice can be read and stored.
 */
package common

import android.content.Context
import app.prefs.Preferences

/** What the notification previews' choice is stored through: the settings and a context. */
interface SettingsHolder {
    val prefs: Preferences
    val context: Context
}
