package app.conversation.actions

import io.realm.i0_2
import model.MmsPart
import model.Recipient

/**
 * The conversation info's state: closed (hasError) once the conversation is gone, its name,
 * recipients, whether it is archived, and the pictures and videos sent in it.
 */
data class ConversationState(
    val hasError: Boolean = false,
    val threadId: Long = 0,
    val name: String = "",
    val recipients: List<Recipient> = listOf(),
    val archived: Boolean = false,
    val media: i0_2<MmsPart>? = null
)
