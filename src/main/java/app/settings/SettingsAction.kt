package app.settings

/** What a row of the settings screen asks for. */
enum class SettingsAction {
    MY_THEME,
    BUBBLE,
    FONT,
    NOTIFICATION,
    ARCHIVE,
    VIEW_BLOCKED,
    GENERAL_SETTINGS,
    SWIPE_ACTION,
    VISIT_BLOG,
    PRIVACY_POLICY,
    INSTAGRAM,
    FACEBOOK,
    DRIBBBLE,
    RATE_APP,
    MORE_APPS
}
