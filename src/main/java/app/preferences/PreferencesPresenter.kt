package app.preferences

import app.prefs.Preferences

/**
 * The presenter of the blocker's privacy and guard frequency rows: ActionHandler 3 stores the value
 * picked in a row under that row's preference.
 */
class PreferencesPresenter(@JvmField val prefs: Preferences)
