/*
 * Maps a conversation, state or recipient to a value chosen by kind. Kinds 0, 2 and 3 yield a
 * Boolean from check, 1 copies a ConversationState with true, 4 gives the recipient's address, and
 * 5 or more give the conversation name. The companion holds one shared instance per kind.
 */
package app.conversation.actions

import app.functions.OneArgFunction
import model.Conversation as ConversationEntity
import model.Recipient as RecipientEntity
class ConversationPredicate(val kind: Int) : OneArgFunction {

    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0, 2, 3 -> check(input as ConversationEntity)
            1 -> (input as ConversationState).copy(true)
            4 -> (input as RecipientEntity).address
            else -> (input as ConversationEntity).name
        }
    }

    fun check(conversation: ConversationEntity): Boolean {
        return when (kind) {
            0 -> conversation.isLoaded()
            2 -> conversation.isValid()
            else -> conversation.id != 0L
        }
    }

    companion object {
        @JvmField
        val IS_LOADED = ConversationPredicate(0)

        @JvmField
        val IS_VALID_FLAG = ConversationPredicate(1)

        @JvmField
        val IS_VALID = ConversationPredicate(2)

        @JvmField
        val HAS_ID = ConversationPredicate(3)

        @JvmField
        val RECIPIENT_ID = ConversationPredicate(4)

        @JvmField
        val CONVERSATION_NAME = ConversationPredicate(5)
    }
}
