/*
 * Settings sub-screens that SettingsClickListener sends through the fragment's action subject,
 * plus NONE.
 */
package app.settings;

public enum SettingsScreen {
    THEME_SETTINGS,
    BUBBLE_SETTINGS,
    FONT_SETTINGS,
    NOTIFICATIONS_SETTINGS,
    ARCHIVE_SETTINGS,
    BLOCK_SETTINGS,
    GENERAL_SETTINGS,
    SWIPE_ACTIONS_SETTINGS,
    NONE;

    private SettingsScreen() {
    }

}
