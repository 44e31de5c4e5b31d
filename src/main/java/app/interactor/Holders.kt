package app.interactor

import android.content.Context

// What DispatchingAction's cases read from the objects they run for: the repository that an
// action works on, or the context that a lookup needs.

/** Holds the message repository whose sending DispatchingAction kind 16 runs. */
interface MessageHolder {
    val repository: Any
}

/** Holds the message repository that processes a message by its id (kind 17). */
interface WatchHolder {
    val repository: Any
}

/** Holds the sync repository that gives the next id (kinds 21 and the sync). */
interface SyncHolder {
    val repository: Any
}

/** Holds the conversation repository whose threads are updated (kind 13). */
interface SettingsState {
    val repository: Any
}

/** Holds the repository of kinds 14 (conversations removed) and 15 (the backup). */
interface SyncState {
    val repository: Any
}

/** Holds the context that resolves a scheduled message's thread (kind 19). */
interface ThreadHolder {
    val context: Context
}

/** A contact's lookup key and the time it was last updated (kind 20). */
data class ContactState(val lookupKey: String, val timestamp: Long)

/** What the composer opens with: a scheduled message's id, thread, recipients, text and attachments. */
data class ComposeState(
    val id: Long,
    val threadId: Long,
    val recipients: List<String>,
    val body: String,
    val attachments: List<Any>
)
