/*
 * Interactor that reads every stored scheduled message's id and date, sends the due ones at once,
 * and sets a wake-up alarm for the rest.
 */
package state

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.emoji.StickerDeleter
import device.DeviceHelper
import interactor.AddScheduledMessage
import interactor.Interactor
import interactor.ScheduledSender
import io.reactivex.Flowable
import io.realm.Realm
import model.ScheduledMessage

/**
 * Sets the alarm of every stored scheduled message again; one whose time has passed is sent at
 * once (the factory's name for it).
 */
class MessageSync(
    private val device: DeviceHelper,
    private val scheduledMessageRepo: StickerDeleter,
    private val sendScheduledMessage: ScheduledSender
) : Interactor<Unit>() {
    override fun buildObservable(params: Unit): Flowable<*> = Flowable.just(params).doOnNext {
        val context = device.context
        // Only id and date pairs leave the block, so they stay usable after use closes the realm.
        val scheduled = Realm.getDefaultInstance().use { realm ->
            realm.where(ScheduledMessage::class.java).findAll().map { it.id to it.date }
        }
        // The time is read once, so every message is judged against the same instant; a date equal
        // to now counts as due.
        val now = System.currentTimeMillis()
        scheduled.forEach { (id, date) ->
            if (date <= now) {
                // Blocks until this send ends, so due messages go out one at a time, in stored
                // order.
                sendScheduledMessage.buildObservable(id).blockingSubscribe()
            } else {
                val intent = Intent(AddScheduledMessage.ACTION_SEND_SCHEDULED).setPackage(context.packageName).putExtra("id", id)
                // The request code is the message id, so each message gets its own pending intent;
                // FLAG_UPDATE_CURRENT makes a repeat run replace that alarm's extras rather than
                // add another.
                val pending = PendingIntent.getBroadcast(context, id.toInt(), intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).set(AlarmManager.RTC_WAKEUP, date, pending)
            }
        }
    }
}
