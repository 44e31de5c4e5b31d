/*
 * Holds the quick reply's reducers and conversation filters as shared instances. Each reducer
 * casts the state to SettingsState and copies it with one field changed.
 */
package reply

import app.functions.OneArgFunction
import model.Conversation

/** The quick reply's state changes and the tests of its conversation stream. */
object BubbleSettingsView {
    /** Shows every message of the conversation. */
    @JvmField
    val firstStateChange = OneArgFunction { state -> (state as SettingsState).copy(expanded = true) }

    /** Shows only the unread messages. */
    @JvmField
    val secondStateChange = OneArgFunction { state -> (state as SettingsState).copy(expanded = false) }

    /** The reply is sent: the screen closes. */
    @JvmField
    val thirdStateChange = OneArgFunction { state -> (state as SettingsState).copy(done = true) }

    /**
     * Passes a conversation only when isLoaded is true; the filter below likewise requires
     * isValid.
     */
    @JvmField
    val firstConversationFilter = io.reactivex.functions.Predicate<Conversation> { it.isLoaded }

    @JvmField
    val secondConversationFilter = io.reactivex.functions.Predicate<Conversation> { it.isValid }
}
