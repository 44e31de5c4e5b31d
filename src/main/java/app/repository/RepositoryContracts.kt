package app.repository

import android.content.Context
import model.Message

// What DispatchingAction's repository cases call on the repositories they are handed.

/** The messages: sending an SMS, and processing a stored message by its id. */
interface MessageRepository {
    val context: Context

    fun sendSms(message: Message)

    fun processMessage(id: Long)
}

/** The conversations of the phone's threads: updated from, or removed with, those threads. */
interface ConversationRepository {
    fun updateThreads(vararg threadIds: Long)

    fun removeThreads(vararg threadIds: Long)
}

/** The sync of the phone's messages: the next id that the sync writes under. */
interface SyncRepository {
    fun nextId(): Long
}
