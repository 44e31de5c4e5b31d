/*
 * Combines pairs of inputs for a MainViewModel, with kind choosing the pair. Kind 0 turns selected
 * conversation ids plus the current MainState into add, pin and read flags for the inbox or
 * archive page. Kind 1 reacts to the search query, and every other kind gates the rating prompt.
 * State changes go back through the owner's newState, and only kind 1 returns something other than
 * Unit.
 */
package app.main

import model.Conversation as ConversationEntity
import kotlin.jvm.internal.Lambda

/**
 * Handlers of [MainViewModel] that combine two inputs: the selection with the state,
 * the search query with the state, and the resumed flag with the rating prompt flag.
 */
class SelectionReducer(private val owner: MainViewModel, private val kind: Int) : Lambda<Any>(2), (Any?, Any?) -> Any {
    override operator fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                val selection = p1 as List<*>
                val state = p2 as MainState
                val conversations = ArrayList<ConversationEntity>()
                for (item in selection) {
                    // Ids whose lookup returns null are skipped, so conversations can be shorter
                    // than selection.
                    val conversation = owner.conversationRepo.getConversation((item as Number).toLong())
                    if (conversation != null) {
                        conversations.add(conversation)
                    }
                }
                // A single conversation with a single recipient that has no contact yet
                val add = conversations.firstOrNull()
                    ?.takeIf { conversations.size == 1 }
                    ?.takeIf { conversation -> conversation.recipients.size == 1 }
                    ?.recipients?.first()
                    ?.takeIf { recipient -> recipient.contact == null } != null
                // Majority votes over the selected conversations
                var pinCount = 0
                for (conversation in conversations) {
                    // Each unpinned conversation adds 1 and each pinned one subtracts 1. Two
                    // unpinned and one pinned give 1, so pin is true; a tie or an empty list also
                    // gives true.
                    pinCount += if (!conversation.pinned) 1 else -1
                }
                val pin = pinCount >= 0
                var readCount = 0
                for (conversation in conversations) {
                    // Each unread conversation adds 1 and each read one subtracts 1. One unread
                    // and two read give -1, so read is false.
                    readCount += if (!conversation.unread) -1 else 1
                }
                val read = readCount >= 0
                // This counts every selected id, including those that resolved to no conversation.
                val selected = selection.size
                // Only inbox and archived pages are rebuilt, keeping their existing data; any
                // other page leaves the state untouched.
                when (val page = state.page) {
                    is InboxState -> {
                        val inbox = InboxState(add, pin, read, page.data, selected)
                        owner.newState { copy(page = inbox) }
                    }
                    is ArchivedState -> {
                        val archived = ArchivedState(add, pin, read, page.data, selected)
                        owner.newState { copy(page = archived) }
                    }
                    else -> return Unit
                }
                return Unit
            }
            1 -> {
                val query = p1 as CharSequence
                val state = p2 as MainState
                // Clearing the query while on the search page hands the state change to
                // ActionHandler with kind 11. The query is returned in every case.
                if (query.isEmpty() && state.page is SearchingState) {
                    owner.newState(ActionHandler(owner, 11))
                }
                return query
            }
            else -> {
                val resumed = p1 as Boolean
                val showRate = p2 as Boolean
                // showRating is only ever set here to true, and only when both inputs are true.
                if (showRate && resumed) {
                    owner.newState { copy(showRating = showRate) }
                }
                return Unit
            }
        }
    }
}
