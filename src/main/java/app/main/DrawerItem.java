/*
 * Ten fixed constants, with BACK declared first and POLICY last.
 */
package app.main;

public enum DrawerItem {
    BACK,
    INBOX,
    ARCHIVED,
    BACKUP,
    SCHEDULED,
    BLOCKING,
    SETTINGS,
    HELP,
    INVITE,
    POLICY
}
