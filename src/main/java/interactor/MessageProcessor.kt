/*
 * Each emitted uri starts a full message sync and then one badge update; the uri's value is never
 * read, so any change causes the same work.
 */
package interactor

import android.net.Uri
import app.conversation.LocationService
import app.emoji.ContactRepository
import app.emoji.ConversationUseCase
import io.reactivex.Flowable

/**
 * The phone's message at the uri changed (an MMS was sent or updated, or the phone's messages
 * changed): the store takes the phone's messages again, then the badge follows.
 */
class MessageProcessor(
    private val conversationRepo: ConversationUseCase,
    private val syncRepo: ContactRepository,
    private val updateBadge: LocationService
) : Interactor<Uri>() {
    /**
     * syncMessages finishes inside doOnNext before flatMap subscribes, so the badge counts the
     * freshly synced messages.
     */
    override fun buildObservable(params: Uri): Flowable<*> = Flowable.just(params)
        .doOnNext { syncRepo.syncMessages() }
        .flatMap { updateBadge.buildObservable(Unit) }
}
