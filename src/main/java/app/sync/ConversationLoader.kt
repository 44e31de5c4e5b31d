/*
 * Saves a scheduled message in the default Realm, then switches the stream to the alarm update, so
 * the update runs after the save.
 */
package app.sync

import app.emoji.StickerDeleter
import interactor.Interactor
import interactor.ScheduledMessageParams
import io.reactivex.Flowable
import io.realm.Realm
import io.realm.V_2
import model.ScheduledMessage
import state.MessageSync

/** Stores a scheduled message, then sets the scheduled messages' alarms (the factory's name for it). */
class ConversationLoader(
    private val scheduledMessageRepo: StickerDeleter,
    private val updateAlarms: MessageSync
) : Interactor<ScheduledMessageParams>() {
    /**
     * The new id is the stored maximum plus one, or 1 when there are none, so ids 4 and 7 give 8;
     * use closes the realm even if the insert throws.
     */
    override fun buildObservable(params: ScheduledMessageParams): Flowable<*> = Flowable.just(params).doOnNext { scheduled ->
        Realm.getDefaultInstance().use { realm ->
            val id = (realm.where(ScheduledMessage::class.java).max("id")?.toLong() ?: 0L) + 1
            // Recipients and attachments are copied element by element into new V_2 lists.
            val message = ScheduledMessage(id, scheduled.date, scheduled.subId, V_2<String>().apply { addAll(scheduled.recipients) },
                scheduled.sendAsGroup, scheduled.body, V_2<String>().apply { addAll(scheduled.attachments) })
            realm.executeTransaction(Realm.Transaction { store -> store.insertOrUpdate(message) })
        }
    }.flatMap { updateAlarms.buildObservable(Unit) }
}
