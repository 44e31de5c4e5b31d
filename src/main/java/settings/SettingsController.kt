package settings

/** The settings screen under the name the main screen's tab and its handlers give it. */
typealias SettingsController = app.settings.SettingsFragment
