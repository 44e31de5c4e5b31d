package reply

import app.subscription.Subscription
import io.realm.i0_2
import model.Conversation
import model.Message

/**
 * The quick reply's state: the conversation's title and messages, whether all of them show or only
 * the unread, the subscription to send from, and done once the reply is sent (the screen closes).
 */
data class SettingsState(
    val threadId: Long = 0,
    val title: String = "",
    val expanded: Boolean = false,
    val data: Pair<Conversation, i0_2<Message>>? = null,
    val subscription: Subscription? = null,
    val done: Boolean = false
)
