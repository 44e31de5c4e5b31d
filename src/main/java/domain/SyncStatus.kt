/*
 * Because SyncStatus is sealed, a when over it can cover SyncIdleState and SyncProgress without an
 * else branch.
 */
package domain

/**
 * The state of a store download, as the store's repositories report it on their status subjects:
 * idle, or the progress of the one under way (progress of max; true while it runs).
 */
sealed class SyncStatus

object SyncIdleState : SyncStatus()

data class SyncProgress(val max: Int, val progress: Int, val indeterminate: Boolean) : SyncStatus()
