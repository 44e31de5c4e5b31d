/*
 * One two-argument callback whose behaviour is fixed by the variant given at construction. Each
 * branch casts both arguments and the target to the types it expects, so a mismatched pairing
 * fails with ClassCastException. The branches forward slider progress to a ControlView, pass a
 * name and conversation id to a Realm transaction, recompute the archive selection state, write
 * three integer preferences, step the composer to the next SIM subscription, and open, copy or
 * delete a message. Any other variant checks whether an enum entry name is listed for a target.
 * Only that last branch returns a value; the rest return Unit.
 */
package app.ui3

import android.content.ClipData
import android.content.ClipboardManager
import app.annotation.EnumArgument
import app.archive.ArchivePresenter
import app.archive.ArchiveState
import app.archive.ArchivedPage
import app.argument.TargetArgument
import app.bridge.TransactionLambda
import app.compose.ComposeStateReducer
import app.compose.ComposeViewModel as ComposerPresenter
import app.compose.ComposeState as ComposerState
import app.extensions.makeToast
import model.Conversation as ConversationEntity
import model.Message as MessageEntity
import app.messages.ViewModel
import app.preferences.PreferencesPresenter
import app.targets.TargetMapper
import app.ui.handlers.UiStateHandler
import app.util.SharedUtils
import app.util.openMessage
import com.belmerel.emoji.sms.R
import com.belmerel.emoji.sms.common.widget.PreferenceView
import com.belmerel.emoji.sms.common.widget.choosercolor.ControlView
import io.realm.Realm

class ActionHandler(
    private val variant: Int,
    private val target: Any
) : (Any, Any) -> Any?
{
    override fun invoke(p1: Any, p2: Any): Any?
    {
        when (variant)
        {
            0 ->
            {
                val progress = (p1 as Number).toInt()
                val fromUser = p2 as Boolean
                // Only changes made by the user are forwarded; progress set from code is ignored.
                if (fromUser) (target as ControlView).setAlpha(progress)
            }

            1 ->
            {
                val name = p1 as String
                val conversation = p2 as ConversationEntity
                // use closes the default Realm instance after the transaction, even when it
                // throws.
                Realm.getDefaultInstance().use {
                    it.executeTransaction(
                        TransactionLambda(
                            it,
                            conversation.id, name, 5
                        )
                    )
                }
            }

            2 ->
            {
                val selection = p1 as List<*>
                val state = p2 as ArchiveState
                target as ArchivePresenter
                // The selection holds conversation ids, and ids with no stored conversation are
                // dropped, so this list can be shorter than the selection.
                val conversations = selection
                    .mapNotNull { target.conversationRepo.getConversation((it as Number).toLong()) }
                // offer "add contact" only for a single conversation with one recipient who has no contact yet
                val addContact = conversations.firstOrNull()
                    ?.takeIf { conversations.size == 1 }
                    ?.takeIf { it.recipients.size == 1 }
                    ?.recipients?.first()
                    ?.takeIf { it.contact == null } != null
                // Each pinned conversation votes -1 and each unpinned one +1. For example, 2
                // pinned and 1 unpinned sum to -1, so markPinned is false, while a tie gives true.
                val markPinned = conversations
                    .map { if (it.pinned) -1 else 1 }.sum() >= 0
                // The same vote for read state: unread counts +1 and read counts -1. On an empty
                // list both sums are 0, so both flags are true.
                val markRead = conversations
                    .map { if (!it.unread) -1 else 1 }.sum() >= 0
                // Counts the raw selection, including ids whose conversation was not found.
                val selected = selection.size
                val page = state.page
                // Only an archived page is rebuilt; any other page leaves the state untouched.
                if (page is ArchivedPage)
                {
                    target.newState(
                        UiStateHandler(10, ArchivedPage(addContact, markPinned, markRead, page.data, selected))
                    )
                }
            }

            3 ->
            {
                p2 as PreferenceView
                when (p2.id)
                {
                    R.id.widget_blocker_privacy ->
                    {
                        ((target as PreferencesPresenter).prefs.blockerPrivacy).set(p1 as Int)
                    }

                    R.id.widget_guard_frequency_hour ->
                    {
                        (target as PreferencesPresenter).prefs.guardFrequencyHour.set(p1 as Int)
                    }

                    R.id.widget_guard_frequency_day ->
                    {
                        (target as PreferencesPresenter).prefs.guardFrequencyDay.set(p1 as Int)
                    }
                }
            }

            4 ->
            {
                p2 as ComposerState
                val subscriptions = (target as ComposerPresenter).subscriptionManager.activeSubscriptions()
                // the subscription after the current one, wrapping around to the first
                val nextSubscription = subscriptions
                    .indexOfFirst { p2.subscription?.let { sub ->
                        it.info.subscriptionId == sub.info.subscriptionId
                    } == true }
                    .let {
                        // With three active subscriptions and the current one at index 2, the next
                        // is index 0; at index 0 it is index 1. A null or inactive current
                        // subscription gives -1, so null is passed on.
                        if (it != -1)
                        {
                            if (it < subscriptions.size - 1) subscriptions[it + 1] else subscriptions[0]
                        }
                        else null
                    }
                target.newState(ComposeStateReducer(nextSubscription, 3))
            }

            5 ->
            {
                p2 as Long
                // p1 chooses the action and p2 is the message id; codes other than 0, 1 and 2 do
                // nothing.
                when (p1 as Int)
                {
                    0 ->
                    {
                        SharedUtils.openMessage((target as ViewModel).navigator, p2)
                    }

                    1 ->
                    {
                        with(target as ViewModel) {
                            Realm.getDefaultInstance().use { realm ->
                                realm.refresh()
                                val message = realm.where(MessageEntity::class.java)
                                    .equalTo("id", p2)
                                    .findFirst()
                                // A message that no longer exists is skipped: nothing is copied
                                // and no toast is shown.
                                if (message != null)
                                {
                                    val text = message.text
                                    val clipboard = context.getSystemService("clipboard") as ClipboardManager
                                    clipboard.setPrimaryClip(ClipData.newPlainText("SMS", text))
                                    context.makeToast(2131952316)
                                }
                            }
                        }
                    }

                    2 ->
                    {
                        (target as ViewModel).messageRepo.deleteMessage(p2)
                    }
                }
            }

            else ->
            {
                p1 as EnumArgument
                p2 as TargetArgument
                // Looks up the entry names registered for the argument's target name. An unknown
                // target gives an empty set, so the result is false.
                return TargetMapper.targetNames
                    .getOrElse(p2.targetName) { emptySet() }
                    .map { it.name }
                    .contains(p1.entryName.asString())
            }
        }
        return Unit
    }
}
