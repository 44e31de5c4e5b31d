/*
 * Loads the ScheduledMessage by id from a default Realm and sends it through SendMessage once per
 * recipient group, waiting for each send to finish. The stored row is deleted only after every
 * send has returned. An id with no stored row does nothing, and nothing is deleted.
 */
package interactor

import android.content.Context
import android.net.Uri
import app.emoji.StickerDeleter
import app.mapping.UriContent
import io.reactivex.Flowable
import io.realm.Realm
import model.ScheduledMessage

/**
 * Sends a scheduled message (by its id) whose time has come: to all its recipients together, or to
 * each alone; then it is no longer scheduled.
 */
class ScheduledSender(
    private val context: Context,
    private val scheduledMessageRepo: StickerDeleter,
    private val sendMessage: SendMessage
) : Interactor<Long>() {

    override fun buildObservable(params: Long): Flowable<*> = Flowable.just(params).doOnNext { id ->
        Realm.getDefaultInstance().use { realm ->
            val scheduled = realm.where(ScheduledMessage::class.java).equalTo("id", id).findFirst() ?: return@use
            val attachments = scheduled.attachments.map { UriContent(Uri.parse(it)) }
            // Example: recipients [a, b] give [[a, b]] when sendAsGroup is set, else [[a], [b]],
            // which means two separate sends.
            val groups = if (scheduled.sendAsGroup) listOf(scheduled.recipients.toList()) else scheduled.recipients.map { listOf(it) }
            groups.forEach { recipients ->
                val threadId = sendMessage.conversationRepo.findByAddresses(recipients)?.id ?: 0L
                sendMessage.buildObservable(SendMessageParams(scheduled.subId, threadId, recipients, scheduled.body, attachments))
                    .blockingSubscribe()
            }
            realm.executeTransaction(Realm.Transaction { scheduled.deleteFromRealm() })
        }
    }
}
