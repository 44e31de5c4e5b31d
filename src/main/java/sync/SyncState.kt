package sync

/** The state of the sync of the phone's messages into the store, as the inbox shows it. */
sealed class SyncState

/** No sync is running. */
object SyncIdle : SyncState()

/** A sync is running: progress of max, or indeterminate while the total is not known. */
data class SyncProgress(val max: Int, val progress: Int, val indeterminate: Boolean) : SyncState()

/** The main screen's name for the sync's state. */
typealias SyncStatus = SyncState
