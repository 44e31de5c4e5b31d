/*
 * Each reducer here returns a copy of the composer's state with one field changed; the view model
 * sends them through updateState and never changes a state in place. The classes chosen by kind
 * expose fixed shared instances, while the others carry the value they write.
 */
package app.compose

import app.functions.OneArgFunction
import com.belmerel.emoji.sms.domain.theme.FontBeanEntity
import model.Conversation

/** The composer's fixed state changes: the conversation was deleted, text was typed. */
class StateChanges private constructor(private val kind: Int) : OneArgFunction {

    override fun invoke(arg: Any?): Any? {
        val state = arg as ComposeState
        return when (kind) {
            // The conversation is gone: the screen closes
            0 -> state.copy(hasError = true)
            // Typing closes the attachment panel
            else -> state.copy(attaching = false)
        }
    }

    companion object {
        @JvmField
        val conversationInvalid = StateChanges(0)

        @JvmField
        val textEntered = StateChanges(1)
    }
}

/** The composer's state changes to defaults: the list is loaded, the panel is closed. */
class DefaultState private constructor(private val kind: Int) : OneArgFunction {

    override fun invoke(arg: Any?): Any? {
        val state = arg as ComposeState
        return when (kind) {
            // listLoaded clears loading; reset closes the attachment panel, which is the same
            // change as textEntered.
            0 -> state.copy(loading = false)
            else -> state.copy(attaching = false)
        }
    }

    companion object {
        @JvmField
        val listLoaded = DefaultState(0)

        @JvmField
        val reset = DefaultState(1)
    }
}

/** The conversation shown with its messages. */
class ConversationUpdate(private val conversation: Conversation, private val messages: Any?, private val kind: Int) : OneArgFunction {

    /**
     * The pair is built even when messages is null, unlike the view model's own load, which stores
     * no pair at all for id 0.
     */
    override fun invoke(arg: Any?): Any? = (arg as ComposeState).copy(messages = Pair(conversation, messages))
}

/** The font chosen for the composer (kind 0 from the store, 1 from the font list). */
class FontUpdate(private val font: FontBeanEntity, private val kind: Int) : OneArgFunction {

    override fun invoke(arg: Any?): Any? = (arg as ComposeState).copy(fontBeanEntity = font)
}

/** The time (ms) the message is scheduled for. */
class ScheduleUpdate(private val time: Long, private val kind: Int) : OneArgFunction {

    /**
     * Unlike the flag form of copy, this writes the exact time given; 0 is the value the reducers
     * use for none.
     */
    override fun invoke(arg: Any?): Any? = (arg as ComposeState).copy(scheduled = time)
}

/** The count of the messages selected. */
class SelectionUpdate(private val kind: Int, private val count: Int) : OneArgFunction {

    /**
     * Replaces the count rather than adding to it: a count of 0 means nothing is selected, and
     * back treats that as no selection.
     */
    override fun invoke(arg: Any?): Any? = (arg as ComposeState).copy(selectedMessages = count)
}

/** The state as the camera opens (ComposeActionConsumer 0): the options close. */
class CameraStateReducer private constructor() : OneArgFunction {

    override fun invoke(arg: Any?): Any? = (arg as ComposeState).copy(attaching = false)

    companion object {
        // One shared instance is enough, because the reducer holds no state.
        @JvmField
        val BEFORE_CAPTURE = CameraStateReducer()
    }
}
