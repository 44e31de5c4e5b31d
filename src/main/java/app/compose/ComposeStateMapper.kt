/*
 * Maps one input value to one output, and the code fixed at construction decides how. Each
 * instance held in the companion object carries one code from 0 to 29. invoke casts the input to
 * the type that code expects and then returns one of several things: a field, a negated flag, a
 * copied ComposeState, a formatted count label, or whether a menu item id matches. copyState and
 * matchesItem are reached from invoke and branch on the same code a second time.
 */
package app.compose

import collectionops.CollectionFunctions as ListHelpers
import com.belmerel.emoji.sms.R
import app.functions.OneArgFunction
import io.realm.i0_2
import kotlin.jvm.internal.Lambda
import model.Conversation as ConversationEntity
import model.Recipient as RecipientEntity
import app.util.SharedUtils

class ComposeStateMapper(@JvmField val type: Int) : Lambda<Any?>(1), OneArgFunction {

    /**
     * If the input is not the type the code expects, the cast throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        return when (type) {
            // Codes 0, 12 and 22 ignore their input and always return Unit.
            0 -> Unit
            1 -> (value as ComposeState).editingMode
            // Code 1 returns editingMode as it is, and code 2 returns its negation.
            2 -> (value as ComposeState).editingMode.not()
            3 -> (value as ConversationEntity).id
            4 -> SharedUtils.asObservable(value as i0_2<*>)
            5 -> (value as ConversationEntity).blocked
            6 -> (value as ConversationEntity).id
            7 -> SharedUtils.asObservable(value as i0_2<*>)
            8 -> (value as ComposeState).query
            // Returns true only for a zero-length string.
            9 -> (value as String).isEmpty()
            10 -> (value as i0_2<*>).e()
            11 -> (value as i0_2<*>).j.j()
            12 -> Unit
            13 -> (value as ConversationEntity).isLoaded
            14 -> copyState(value as ComposeState)
            15 -> (value as ConversationEntity).isValid
            16 -> copyState(value as ComposeState)
            // The array needs at least three ints, because every branch reads index 2. For [3, _,
            // 7], index 0 is above 1, so the result is "7 / 3". For [1, _, 12], the result is the
            // empty string. For [1, _, 5], the result is "5".
            17 -> (value as IntArray).let { array ->
                when {
                    array[0] > 1 -> "${array[2]} / ${array[0]}"
                    array[2] > 10 -> ""
                    else -> "${array[2]}"
                }
            }
            18 -> copyState(value as ComposeState)
            19 -> (value as CharSequence).toString()
            20 -> copyState(value as ComposeState)
            // Codes 21 and 26–28, and every code without its own branch, fall through to
            // matchesItem.
            21 -> matchesItem(value as Int)
            22 -> Unit
            23 -> copyState(value as ComposeState)
            // The result is cast to a nullable type, so a conversation with no recipients can
            // return null.
            24 -> ListHelpers.firstItem((value as ConversationEntity).recipients) as RecipientEntity?
            25 -> (value as RecipientEntity).address
            26 -> matchesItem(value as Int)
            27 -> matchesItem(value as Int)
            28 -> matchesItem(value as Int)
            else -> matchesItem(value as Int)
        }
    }

    /**
     * There is one shared instance per code, so callers pass these objects around instead of
     * constructing the class.
     */
    companion object {
        @JvmField val menuSetup = ComposeStateMapper(0)
        @JvmField val stateEnabled = ComposeStateMapper(1)
        @JvmField val stateDisabled = ComposeStateMapper(2)
        @JvmField val conversationId = ComposeStateMapper(3)
        @JvmField val messagesObservable = ComposeStateMapper(4)
        @JvmField val conversationFlag = ComposeStateMapper(5)
        @JvmField val conversationKey = ComposeStateMapper(6)
        @JvmField val messageChanges = ComposeStateMapper(7)
        @JvmField val stateTitle = ComposeStateMapper(8)
        @JvmField val emptyText = ComposeStateMapper(9)
        @JvmField val messagesLoaded = ComposeStateMapper(10)
        @JvmField val messagesValid = ComposeStateMapper(11)
        @JvmField val errorIgnored = ComposeStateMapper(12)
        @JvmField val conversationLoaded = ComposeStateMapper(13)
        @JvmField val resetStateA = ComposeStateMapper(14)
        @JvmField val conversationValid = ComposeStateMapper(15)
        @JvmField val resetStateB = ComposeStateMapper(16)
        @JvmField val countLabel = ComposeStateMapper(17)
        @JvmField val resetStateC = ComposeStateMapper(18)
        @JvmField val bodyText = ComposeStateMapper(19)
        @JvmField val resetStateD = ComposeStateMapper(20)
        @JvmField val homeItemClick = ComposeStateMapper(21)
        @JvmField val integerIgnored = ComposeStateMapper(22)
        @JvmField val stateReset = ComposeStateMapper(23)
        @JvmField val recipientsOf = ComposeStateMapper(24)
        @JvmField val recipientAddress = ComposeStateMapper(25)
        @JvmField val menuItemA = ComposeStateMapper(26)
        @JvmField val menuItemB = ComposeStateMapper(27)
        @JvmField val menuItemC = ComposeStateMapper(28)
        @JvmField val menuItemD = ComposeStateMapper(29)
    }

    // Each variant copies the state with a single field changed.
    fun copyState(v: ComposeState) = when (type) {
        // copy(true) sets the first constructor parameter by position. The else branch does the
        // same, so code 23 behaves exactly like code 14.
        14 -> v.copy(true)
        16 -> v.copy(pendingAttachment = null)
        18 -> v.copy(selectedMessage = null)
        // Codes 18 and 20 produce identical copies.
        20 -> v.copy(selectedMessage = null)
        else -> v.copy(true)
    }

    /**
     * Returns true when the item id equals the resource chosen by code. Code 21 checks the
     * platform home id, and code 29 or any unlisted code checks mark_blocked.
     */
    fun matchesItem(itemId: Int): Boolean {
        return when (type) {
            21 -> itemId == android.R.id.home
            26 -> itemId == R.id.delete_messages
            27 -> itemId == R.id.delete_thread
            28 -> itemId == R.id.archive_thread
            else -> itemId == R.id.mark_blocked
        }
    }

}
