/*
 * Bundles the night mode manager, the preferences and the settings store. It reads the store's
 * shared preferences once, at construction, into its own field.
 */
package app.lambda.predicates

import android.content.SharedPreferences
import app.prefs.Preferences
import app.util3.WidgetUpdater
import store.PrefStore

/**
 * The app's account settings: the preferences, the settings store (whose shared preferences also
 * hold the first-run flags) and the night mode's manager.
 */
class AccountState(
    @JvmField val nightModeManager: WidgetUpdater,
    @JvmField val prefs: Preferences,
    @JvmField val prefStore: PrefStore
) {
    @JvmField
    val preferences: SharedPreferences = prefStore.preferences
}
