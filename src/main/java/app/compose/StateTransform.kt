/*
 * Gathers many small stream steps for the compose screen into one OneArgFunction, with the kind
 * number choosing the branch in invoke. The branches cover resource id matchers, -1 sentinel
 * checks, message and part filters, ComposeState reducers, and builders of ConversationRequest or
 * UriContent from a Uri or InputContent. The companion exposes one shared instance per kind so
 * streams can pass them as predicates or mappers.
 */
package app.compose

import android.net.Uri
import app.functions.OneArgFunction
import app.input.InputContent
import model.Conversation as ConversationEntity
import app.mapping.ConversationRequest
import model.MmsPart as MessagePart
import model.Message as MessageRecord
import app.mapping.UriContent
import com.google.android.exoplayer2.ui.j_2
import com.belmerel.emoji.sms.R

class StateTransform(private val kind: Int) : OneArgFunction {

    companion object {
        /**
         * A constant's behaviour is whatever invoke does for its number, which the name does not
         * always describe: VisibilityInverter (15) returns a conversation id, and ContactIdMapper
         * (16) negates a Boolean.
         */
        @JvmField
        val MapNotEmptyFilter = StateTransform(0)

        @JvmField
        val FirstIdMatcher = StateTransform(1)

        @JvmField
        val SecondIdMatcher = StateTransform(2)

        @JvmField
        val ValidIdFilter = StateTransform(3)

        @JvmField
        val ContactsLookupAction = StateTransform(4)

        @JvmField
        val ThirdIdMatcher = StateTransform(5)

        @JvmField
        val FourthIdMatcher = StateTransform(6)

        @JvmField
        val ResetMessagesAction = StateTransform(7)

        @JvmField
        val EighthIdMatcher = StateTransform(8)

        @JvmField
        val KeyThemeRecipientFilter = StateTransform(9)

        @JvmField
        val MessageVisibleMapper = StateTransform(10)

        @JvmField
        val PartEligibleFilter = StateTransform(11)

        @JvmField
        val PartVisibleFilter = StateTransform(12)

        @JvmField
        val SelectionSizeMapper = StateTransform(13)

        @JvmField
        val ConversationIdMapper = StateTransform(14)

        @JvmField
        val VisibilityInverter = StateTransform(15)

        @JvmField
        val ContactIdMapper = StateTransform(16)

        @JvmField
        val ConversationIdMapperAlt = StateTransform(17)

        @JvmField
        val PendingUriMapper = StateTransform(18)

        @JvmField
        val RequestUriMapper = StateTransform(19)

        @JvmField
        val InputContentMapper = StateTransform(20)

        @JvmField
        val StateUpdateAction = StateTransform(21)

        @JvmField
        val StateUpdateActionAlt = StateTransform(22)

        @JvmField
        val StateUpdateActionSecond = StateTransform(23)

        @JvmField
        val StateUpdateActionThird = StateTransform(24)

        @JvmField
        val PartCheckPrimary = StateTransform(25)

        @JvmField
        val ErrorStateAction = StateTransform(26)

        @JvmField
        val PartCheckSecondary = StateTransform(27)

        @JvmField
        val ThrowableLogger = StateTransform(28)

        @JvmField
        val DefaultStateAction = StateTransform(29)
    }

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> ((arg as Map<*, *>).isNotEmpty())
            1 -> arg.equalsResId(R.id.spread_inside)
            // Kinds 2 and 4 compare against literal integers rather than R constants.
            2 -> arg.equalsResId(2131362549)
            3 -> hasValidId(arg as Long)
            4 -> arg.equalsResId(2131362492)
            5 -> hasValidId(arg as Long)
            6 -> arg.equalsResId(R.id.accessibility_custom_action_4)
            7 -> resetMessages(arg as ComposeState)
            8 -> hasValidId(arg as Long)
            // This is a substring test, so any key that contains the text matches.
            9 -> (arg as String).contains("key_theme_recipient")
            10 -> (arg as MessageRecord).isVisible()
            11 -> isPartEligible(arg as MessagePart)
            12 -> checkPart(arg as MessagePart)
            13 -> (arg as List<*>).size
            14 -> arg.equalsResId(R.id.add)
            // Kinds 15 and 17 both give the conversation's id, or null when isValid is false.
            15 -> areConversationsValid(arg as ConversationEntity)
            16 -> !(arg as Boolean)
            17 -> areConversationsValid(arg as ConversationEntity)
            // Kinds 18 and 19 ignore the argument and return Unit.
            18 -> Unit
            19 -> Unit
            20 -> updateState(arg as ComposeState)
            21 -> updateState(arg as ComposeState)
            22 -> updateState(arg as ComposeState)
            23 -> updateState(arg as ComposeState)
            // Through uriToContact, kind 24 builds a plain ConversationRequest and kind 25 builds
            // one with isFile set.
            24 -> uriToContact(arg as Uri)
            25 -> uriToContact(arg as Uri)
            // Kind 26 returns a copy equal to the input state.
            26 -> updateState(arg as ComposeState)
            27 -> UriContent(arg as Uri)
            28 -> inputContentToContact(arg as InputContent)
            else -> updateState(arg as ComposeState)
        }

    }

    /**
     * Any kind other than 24 gets isFile = true here; invoke sends only kinds 24 and 25 to this
     * method.
     */
    fun uriToContact(request: Uri) = when (kind) {
        24 -> ConversationRequest(request)
        else -> ConversationRequest(request, isFile = true)
    }

    /**
     * Clears the search by setting an empty query and a selection id of -1.
     */
    fun resetMessages(state: ComposeState) = state.copy(
            query = "", searchSelectionId = -1
    )

    /**
     * Kind 20 sets scheduled, kind 26 changes nothing, and kinds 21, 22, 23 and 29 clear
     * scheduled.
     */
    fun updateState (state: ComposeState) = when (kind) {
        20 -> state.copy(scheduled = true)
        26 -> state.copy()
        else -> state.copy(scheduled = false)
    }

    /**
     * This is the exact negation of isPartEligible, since !a && !b equals !(a || b), so kinds 11
     * and 12 split parts into two disjoint sets.
     */
    fun checkPart(part: MessagePart) = !j_2.m0(part) && !j_2.o0(part)


    fun inputContentToContact (request: InputContent) = ConversationRequest(inputContent = request)

    fun isPartEligible (part: MessagePart) = j_2.m0(part) || j_2.o0(part)
    
    /**
     * Check that the conversation is valid and get the thread id
     */
    fun areConversationsValid (conversation: ConversationEntity) = conversation
        .takeIf { it.isValid }?.id

    /**
     * -1 is the sentinel for no id, and 0 and every other value count as valid; for example,
     * hasValidId(0) is true. This is the same -1 that firstMessageId in ConversationStateMapper
     * gives for an empty list.
     */
    fun hasValidId(id: Long) = id != -1L

    // Whether the emitted resource id is the given one
    fun Any?.equalsResId(id: Int) = (this as Int) == id
}
