/*
 * Returns its second argument cast to a conversation and ignores the first; kind is never read, so
 * the five shared instances behave identically and all fail on a non-conversation.
 */
package app.conversation.actions

import app.functions.TwoArgFunction
import model.Conversation as ConversationEntity
class ConversationSelector(val kind: Int) : TwoArgFunction {

    override fun invoke(ignored: Any?, value: Any?): Any? = value as ConversationEntity

    companion object {
        @JvmField
        val FIRST = ConversationSelector(0)

        @JvmField
        val SECOND = ConversationSelector(1)

        @JvmField
        val THIRD = ConversationSelector(2)

        @JvmField
        val FOURTH = ConversationSelector(3)

        @JvmField
        val FIFTH = ConversationSelector(4)
    }
}
