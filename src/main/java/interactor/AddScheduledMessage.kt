/*
 * Does its work in one mapped step. It writes the message to Realm under the next free id, then
 * sets a wake-up alarm at the message's date whose broadcast carries that id, and finally emits
 * the id.
 */
package interactor

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import io.reactivex.Flowable
import io.realm.Realm
import io.realm.V_2
import model.ScheduledMessage

/**
 * Stores a scheduled message and sets the alarm that sends it at its date (the broadcast
 * ACTION_SEND_SCHEDULED with the scheduled message's id).
 */
class AddScheduledMessage(val context: Context) : Interactor<ScheduledMessageParams>() {

    override fun buildObservable(params: ScheduledMessageParams): Flowable<*> = Flowable.just(params).map { scheduled ->
        val id = Realm.getDefaultInstance().use { realm ->
            val id = (realm.where(ScheduledMessage::class.java).max("id")?.toLong() ?: 0L) + 1
            // The id is one past the current maximum, so a maximum of 7 gives 8 and an empty table
            // gives 1; recipients and attachments are added into new V_2 lists.
            val message = ScheduledMessage(id, scheduled.date, scheduled.subId, V_2<String>().apply { addAll(scheduled.recipients) },
                scheduled.sendAsGroup, scheduled.body, V_2<String>().apply { addAll(scheduled.attachments) })
            // insertOrUpdate overwrites any row that already has this id.
            realm.executeTransaction(Realm.Transaction { store -> store.insertOrUpdate(message) })
            // The id leaves the use block, so the Realm is closed before the alarm is set.
            id
        }
        // setPackage limits the broadcast to this app.
        val intent = Intent(ACTION_SEND_SCHEDULED).setPackage(context.packageName).putExtra("id", id)
        // The id doubles as the request code, so each message gets its own PendingIntent, and
        // FLAG_UPDATE_CURRENT refreshes the extras of one with the same code.
        val pending = PendingIntent.getBroadcast(context, id.toInt(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).set(AlarmManager.RTC_WAKEUP, scheduled.date, pending)
        id
    }

    companion object {
        const val ACTION_SEND_SCHEDULED = "com.belmerel.emoji.sms.SEND_SCHEDULED"
    }
}
