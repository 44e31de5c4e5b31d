/*
 * Holds one conversation's flags, recipients, last message, draft, name and blocking details, with
 * realmGet$/realmSet$ pairs over the same properties. title prefers a non-blank name. A name of
 * only spaces falls back to the recipients' display names joined with ", ", for example X and Y
 * give "X, Y", and no recipients give an empty string. unread is true only when a last message
 * exists and its read flag is false, so a missing last message counts as read.
 */
package model

import io.realm.RealmObject
import io.realm.V_2

/** A model class of the data store; the store binds copies of it to rows through the proxy s0_2. */
open class Conversation(
    open var id: Long = 0,
    open var archived: Boolean = false,
    open var blocked: Boolean = false,
    open var pinned: Boolean = false,
    open var recipients: V_2<Recipient> = V_2(),
    open var lastMessage: Message? = null,
    open var draft: String = "",
    open var blockingClient: Int? = null,
    open var blockReason: String? = null,
    open var name: String = ""
) : RealmObject() {
    fun `realmGet$id`(): Long = id
    fun `realmSet$id`(value: Long) { id = value }
    fun `realmGet$archived`(): Boolean = archived
    fun `realmSet$archived`(value: Boolean) { archived = value }
    fun `realmGet$blocked`(): Boolean = blocked
    fun `realmSet$blocked`(value: Boolean) { blocked = value }
    fun `realmGet$pinned`(): Boolean = pinned
    fun `realmSet$pinned`(value: Boolean) { pinned = value }
    fun `realmGet$recipients`(): V_2<Recipient> = recipients
    fun `realmSet$recipients`(value: V_2<Recipient>) { recipients = value }
    /**
     * A null lastMessage makes unread false.
     */
    fun `realmGet$lastMessage`(): Message? = lastMessage
    fun `realmSet$lastMessage`(value: Message?) { lastMessage = value }
    fun `realmGet$draft`(): String = draft
    fun `realmSet$draft`(value: String) { draft = value }
    /**
     * blockingClient and blockReason are nullable, so null is a value of its own, apart from 0 or
     * an empty string.
     */
    fun `realmGet$blockingClient`(): Int? = blockingClient
    fun `realmSet$blockingClient`(value: Int?) { blockingClient = value }
    fun `realmGet$blockReason`(): String? = blockReason
    fun `realmSet$blockReason`(value: String?) { blockReason = value }
    /**
     * A blank name here makes title fall back to the recipients.
     */
    fun `realmGet$name`(): String = name
    fun `realmSet$name`(value: String) { name = value }

    /** The name when one is set, else the names of the recipients, joined by ", ". */
    val title: String
        get() = name.takeIf { it.isNotBlank() } ?: recipients.joinToString { it.displayName }

    /** Whether the last message is unread. */
    val unread: Boolean
        get() = lastMessage?.read == false
}
