/*
 * Runs one reply-screen action per mode. Modes 0 to 2 each apply a different state change, and any
 * other mode builds a stream of the current conversation.
 */
package reply

import app.util.asObservable

class ReplyStateAction(private val owner: ReplyContext, private val mode: Int) : () -> Any {
    override fun invoke(): Any = when (mode) {
        // These modes return Unit from applyStateChange.
        0, 1, 2 -> applyStateChange()
        else -> {
            val model = owner
            model.useCase.getConversation(model.conversationId).asObservable()
                .filter(BubbleSettingsView.firstConversationFilter)
                .filter(BubbleSettingsView.secondConversationFilter)
                .distinctUntilChanged()
        }
    }

    fun applyStateChange() {
        val mode = mode
        val model = owner
        when (mode) {
            0 -> model.setState(BubbleSettingsView.firstStateChange)
            1 -> model.setState(BubbleSettingsView.secondStateChange)
            else -> model.setState(BubbleSettingsView.thirdStateChange)
        }
    }
}
