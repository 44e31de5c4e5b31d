package repository

import model.Conversation
import model.Recipient

/**
 * The stored conversations as the screens and services read them (app.emoji.ConversationUseCase
 * is the implementation).
 */
interface ConversationRepository {

    /** The stored conversation of the thread, or null when there is none. */
    fun getConversation(threadId: Long): Conversation?

    /** The stored conversation whose recipients are exactly these addresses, or null. */
    fun findByAddresses(addresses: List<String>): Conversation?

    /** The stored conversation whose recipients are exactly these recipients, or null. */
    fun findConversation(recipients: List<Recipient>): Conversation? =
        findByAddresses(recipients.map { it.address })

    /**
     * The stored conversation of the thread, made from the phone's thread and its recipients
     * when it isn't stored yet; null when the phone has no such thread.
     */
    fun getOrCreateConversation(threadId: Long): Conversation?

    /** The conversations that have messages, neither archived nor blocked, the latest first. */
    fun getRecentConversations(): List<Conversation>

    /** Sets the conversation's last message to the newest stored one of the thread. */
    fun updateConversation(threadId: Long)
}
