/*
 * Checks the types of both arguments and returns one of them: mode 0 returns the char sequence and
 * mode 1 the conversation. A cast throws on any mismatched type.
 */
package reply

import model.Conversation as ConversationEntity
class ReplyArgPicker(private val mode: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = when (mode) {
        0 -> {
            first as Unit
            second as CharSequence
        }
        else -> {
            first as Int
            second as ConversationEntity
        }
    }

    companion object {
        val bodySelector = ReplyArgPicker(0)

        val conversationSelector = ReplyArgPicker(1)
    }
}
