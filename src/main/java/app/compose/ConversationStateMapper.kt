/*
 * Holds shared single-function instances for the compose screen's streams. Each kind maps a state,
 * conversation, message list or recipient list to a new state or a derived value. Kinds 0, 6 and 7
 * are state reducers, and the rest are predicates or mappers.
 */
package app.compose

import app.functions.OneArgFunction
import model.Message as MessageRecord
import model.Recipient as RecipientEntity
import model.Conversation as ConversationEntity
import com.belmerel.emoji.sms.R
class ConversationStateMapper (private val kind: Int) : OneArgFunction{

    companion object {
        @JvmField
        val LastState = ConversationStateMapper(8)

        @JvmField
        val DefaultState = ConversationStateMapper(0)

        @JvmField
        val ReadState = ConversationStateMapper(1)

        @JvmField
        val ScrollState = ConversationStateMapper(2)

        @JvmField
        val ArchivedState = ConversationStateMapper(3)

        @JvmField
        val EmptyState = ConversationStateMapper(4)

        @JvmField
        val ChipsState = ConversationStateMapper(5)

        @JvmField
        val SyncedState = ConversationStateMapper(6)

        @JvmField
        val ThreadState = ConversationStateMapper(7)
    }

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                updateState(arg as ComposeState)
            }
            1 -> {
                conversationRecipients((arg as ConversationEntity))
            }
            2 -> {
                matchesId((arg as Int))
            }
            3 -> {
                firstMessageId((arg as List<MessageRecord>))
            }
            4 -> {
                isEmptyList((arg as List<MessageRecord>))
            }
            5 -> {
                chipAddresses((arg as List<RecipientEntity>))
            }
            6 -> {
                updateState((arg as ComposeState))
            }
            7 -> {
                updateState(arg as ComposeState)
            }
            else -> {
                (arg as io.realm.i0_2<*>).e()
            }
        }
    }

    /**
     * Kind 0 clears scheduled, kind 6 sets loading to true and kind 7 sets it to false;
     * ContactLoader uses 6 and 7 to start and stop loading.
     */
    private fun updateState(state: ComposeState): ComposeState = when (kind) {
        0 -> state.copy(scheduled = false)
        6 -> state.copy(loading = true)
        else -> state.copy(loading = false)
    }

    fun conversationRecipients(result: ConversationEntity) = result.recipients

    /**
     * True only when the emitted id equals this one resource id.
     */
    fun matchesId(result: Int) = result == R.id.accessibility_custom_action_1

    /**
     * An empty list gives -1, so [] returns -1; otherwise the result is the first message's id.
     */
    fun firstMessageId(result: List<MessageRecord>) = result.firstOrNull()?.id ?: -1

    fun isEmptyList(result: List<MessageRecord>) = result.isEmpty()

    fun chipAddresses(result: List<RecipientEntity>) = result.map { contact -> contact.address }
}
