/*
 * Sends a quick reply to every recipient of a conversation through the chosen subscription, then
 * clears the reply input.
 */
package reply

import interactor.Interactors as MessageSender
import interactor.SendMessageParams as SendRequest
import model.Conversation as ConversationEntity
import com.belmerel.emoji.sms.common.widget.HVEditText
import com.belmerel.emoji.sms.feature.qkreply.HVReplyActivity

class ReplySender(private val owner: ReplyContext, private val view: ReplyView) :
    (String, SettingsState, ConversationEntity) -> Unit {
    override fun invoke(body: String, state: SettingsState, conversation: ConversationEntity) {
        val subscription = state.subscription
        // -1 stands for no subscription selected and goes into the send request unchanged.
        val subscriptionId = if (subscription != null) subscription.info.subscriptionId else -1
        val addresses = conversation.recipients.map { it.address }
        val model = owner
        MessageSender.execute(model.sender, SendRequest(subscriptionId, model.conversationId, addresses, body))
        // The input is cleared only after the send request is handed off. The view must be the
        // reply activity, or this cast throws.
        val activity = view as HVReplyActivity
        val binding = activity.mBinding
        (binding.messageInput as HVEditText).setText("")
    }
}
