/*
 * Reads every scheduled message's id and date from Realm, then compares each date with the current
 * time. Messages still in the future get their alarm again, and past ones are sent on the spot.
 * Each send finishes before the next message is handled.
 */
package interactor

import app.emoji.StickerDeleter
import device.DeviceHelper
import io.reactivex.Flowable
import io.realm.Realm
import model.ScheduledMessage

/**
 * Sets again the alarms of the scheduled messages (after the phone starts, the alarms are gone);
 * a message whose time has passed is sent at once.
 */
class BootHandler(
    private val alarmManager: DeviceHelper,
    private val scheduledMessageRepo: StickerDeleter,
    private val sendScheduledMessage: ScheduledSender
) : Interactor<Unit>() {

    override fun buildObservable(params: Unit): Flowable<*> = Flowable.fromCallable {
        // Only pairs of id and date leave the use block, so no Realm object is touched after the
        // Realm is closed.
        Realm.getDefaultInstance().use { realm ->
            realm.where(ScheduledMessage::class.java).findAll().map { it.id to it.date }
        }
    }.doOnNext { messages ->
        val now = System.currentTimeMillis()
        // now is read once, so every message is judged against the same moment.
        messages.forEach { (id, date) ->
            if (date > now) alarmManager.setAlarm(date, alarmManager.getScheduledMessageIntent(id))
            else sendScheduledMessage.buildObservable(id).blockingSubscribe()
        }
    }
}
