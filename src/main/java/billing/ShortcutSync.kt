/*
 * One call with no arguments or result; callers choose when it runs.
 */
package billing

/** Publishes the recent conversations as the launcher's shortcuts (ShortcutPublisher). */
interface ShortcutSync {
    fun publishShortcuts()
}
