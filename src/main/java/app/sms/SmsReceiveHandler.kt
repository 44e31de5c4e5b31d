/*
 * Runs one received SMS through a single-emission Rx chain. The parts become one stored message,
 * and its thread is created or refreshed and gets exactly one outcome. The badge stream then runs,
 * and shortcuts are published for each item it emits. An empty parts array is dropped by the
 * filter, so nothing is stored, notified or badged.
 */
package app.sms

import android.telephony.SmsMessage
import app.avatar.ConversationManager
import app.avatar.ShortcutPublisher
import app.conversation.LocationService
import app.emoji.ConversationUseCase
import app.prefs.Preferences
import app.repository.MessageRepositoryImpl
import blocking.AccountManager
import com.google.gson.internal.p_2
import device.ManagerHolder
import interactor.Interactor
import io.reactivex.Flowable

/**
 * An SMS arrived (its parts): it is written to the phone and the store, its conversation made or
 * brought up to date, then marked blocked when its sender is, read when it is the one open, else
 * notified; the badge and the shortcuts follow.
 */
class SmsReceiveHandler(
    private val conversationRepo: ConversationUseCase,
    private val blockingClient: AccountManager,
    private val prefs: Preferences,
    private val messageRepo: MessageRepositoryImpl,
    private val notificationManager: ConversationManager,
    private val updateBadge: LocationService,
    private val shortcutManager: ShortcutPublisher
) : Interactor<SmsReceiveHandler.Params>() {

    /** The conversation open in the composer: the component's shared one, as MmsReceiveUseCase gets it. */
    private val activeConversationManager = p_2.v().managerProvider.get() as ManagerHolder

    class Params(val subId: Int, val messages: Array<SmsMessage>)

    override fun buildObservable(params: Params): Flowable<*> = Flowable.just(params)
        .filter { it.messages.isNotEmpty() }
        .map { received ->
            val address = received.messages[0].displayOriginatingAddress
            // Joining every part's body in array order with no separator rebuilds the full text,
            // and a null body counts as empty: parts "Hel", null, "lo" give "Hello".
            val body = received.messages.joinToString("") { it.displayMessageBody ?: "" }
            // Address and timestamp come from the first part only.
            messageRepo.insertReceivedSms(received.subId, address, body, received.messages[0].timestampMillis)
        }
        .doOnNext { message ->
            conversationRepo.getOrCreateConversation(message.threadId)
            conversationRepo.updateConversation(message.threadId)
            // Branches are tried in order, so a blocked sender's message is never marked read or
            // notified, even in the open conversation.
            when {
                // blockingGet waits here for the check's result; a null result counts as not
                // blocked.
                blockingClient.checkAddress(message.address).blockingGet() == true -> conversationRepo.markBlocked(listOf(message.threadId))
                activeConversationManager.activeConversation == message.threadId -> conversationRepo.markRead(listOf(message.threadId))
                else -> notificationManager.update(message.threadId)
            }
        }
        .flatMap { updateBadge.buildObservable(Unit) }
        .doOnNext { shortcutManager.publishShortcuts() }
}
