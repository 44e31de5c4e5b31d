/*
 * Syncs the phone's messages, then looks up the stored MMS whose contentId is the uri's trailing
 * id. That message's thread goes to exactly one of three actions, and the badge update follows.
 * The lookup opens and closes a default Realm and carries only the thread id and address out of
 * it. When no MMS is found, the stream ends empty, so neither an action nor the badge update runs.
 */
package interactor

import android.content.ContentUris
import android.net.Uri
import app.avatar.ConversationManager
import app.conversation.LocationService
import app.emoji.ContactRepository
import app.emoji.ConversationUseCase
import app.prefs.Preferences
import app.repository.MessageRepositoryImpl
import blocking.AccountManager
import device.ManagerHolder
import io.reactivex.Flowable
import io.realm.Realm
import model.Message

/**
 * An MMS arrived (the phone's message at the uri): the store takes the phone's messages, then the
 * new message's conversation is marked blocked when its sender is, read when it is the one open,
 * and notified otherwise; the badge follows.
 */
class MmsReceiveUseCase(
    private val activeConversationManager: ManagerHolder,
    private val conversationRepo: ConversationUseCase,
    private val blockingClient: AccountManager,
    private val prefs: Preferences,
    private val syncRepo: ContactRepository,
    private val messageRepo: MessageRepositoryImpl,
    private val notificationManager: ConversationManager,
    private val updateBadge: LocationService
) : Interactor<Uri>() {

    override fun buildObservable(params: Uri): Flowable<*> = Flowable.just(params)
        .doOnNext { syncRepo.syncMessages() }
        .map { uri ->
            val contentId = ContentUris.parseId(uri)
            // Plain values are copied out because managed Realm objects cannot be read once use
            // has closed the instance; a miss yields thread 0, which the filter drops.
            Realm.getDefaultInstance().use { realm ->
                realm.where(Message::class.java).equalTo("contentId", contentId).findAll()
                    .firstOrNull { !it.isSms }?.let { it.threadId to it.address }
            } ?: (0L to "")
        }
        .filter { (threadId, _) -> threadId != 0L }
        .doOnNext { (threadId, address) ->
            when {
                // The order decides the outcome: a blocked sender is marked blocked even when its
                // conversation is open, and the check waits on blockingGet.
                blockingClient.checkAddress(address).blockingGet() == true -> conversationRepo.markBlocked(listOf(threadId))
                activeConversationManager.activeConversation == threadId -> conversationRepo.markRead(listOf(threadId))
                else -> notificationManager.update(threadId)
            }
        }
        .flatMap { updateBadge.buildObservable(Unit) }
}
