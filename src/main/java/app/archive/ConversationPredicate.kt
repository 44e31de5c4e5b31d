/*
 * One Function1 class stands for several small functions, chosen by the kind given at
 * construction, and the companion holds one shared instance per kind. Kinds 0 to 4 take a view
 * state, a list, a conversation or a recipient collection. Kinds 5 and above compare a menu item
 * id with a fixed resource id.
 */
package app.archive

import collectionops.CollectionFunctions

import com.belmerel.emoji.sms.R

import io.realm.V_2

import kotlin.jvm.internal.Lambda

import model.Conversation
import model.Recipient

import app.state.ViewState

/** Predicate and mapping functions used by the archive screen; [kind] selects the function. */
class ConversationPredicate(
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> {
            p0 as ViewState
            Unit
        }
        // True only for a list of exactly one element, so an empty list gives false.
        1 -> (p0 as List<*>).size == 1
        2 -> CollectionFunctions.firstItem(p0 as List<*>) as Long?
        3 -> (p0 as Conversation).id
        4 -> {
            // Yields the first recipient's address only when there is exactly one recipient; with
            // none or several the result is null.
            val recipients = p0 as V_2<*>
            val first = recipients.firstOrNull() as Recipient?
            first?.address?.takeIf { recipients.size == 1 }
        }
        else -> matchesItemId(p0 as Int)
    }

    /**
     * Reached from invoke for kinds 5 and up. Kind 13 and any other unlisted kind compare against
     * item_all.
     */
    fun matchesItemId(itemId: Int): Boolean = when (kind) {
        5 -> itemId == R.id.item_drafts
        6 -> itemId == R.id.item_blocked
        7 -> itemId == R.id.item_conversations
        8 -> itemId == R.id.item_contacts
        9 -> itemId == R.id.item_groups
        10 -> itemId == R.id.item_broadcast
        11 -> itemId == R.id.item_launcher_icon
        12 -> itemId == R.id.item_whats_new
        else -> itemId == R.id.item_all
    }

    companion object {
        @JvmField val ARCHIVE_NOOP = ConversationPredicate(0)
        @JvmField val SINGLE_CONVERSATION = ConversationPredicate(1)
        @JvmField val FIRST_CONVERSATION = ConversationPredicate(2)
        @JvmField val CONVERSATION_ID = ConversationPredicate(3)
        @JvmField val CONVERSATION_ADDRESS = ConversationPredicate(4)
        @JvmField val ITEM_MATCH_5 = ConversationPredicate(5)
        @JvmField val ITEM_MATCH_6 = ConversationPredicate(6)
        @JvmField val ITEM_MATCH_7 = ConversationPredicate(7)
        @JvmField val ITEM_MATCH_8 = ConversationPredicate(8)
        @JvmField val ITEM_MATCH_9 = ConversationPredicate(9)
        @JvmField val ITEM_MATCH_10 = ConversationPredicate(10)
        @JvmField val ITEM_MATCH_11 = ConversationPredicate(11)
        @JvmField val ITEM_MATCH_12 = ConversationPredicate(12)
        @JvmField val ITEM_MATCH_DEFAULT = ConversationPredicate(13)
    }
}
