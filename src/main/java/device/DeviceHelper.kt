/*
 * Builds the broadcast PendingIntent for one scheduled message and hands it to AlarmManager for a
 * wall-clock time.
 */
package device

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import interactor.AddScheduledMessage

/** The alarms that send the scheduled messages at their dates (ACTION_SEND_SCHEDULED with the id). */
class DeviceHelper(val context: Context) {

    fun getScheduledMessageIntent(id: Long): PendingIntent {
        val intent = Intent(AddScheduledMessage.ACTION_SEND_SCHEDULED).setPackage(context.packageName).putExtra("id", id)
        // The id is also the request code, so asking again for the same id returns the existing
        // PendingIntent with its extras replaced (FLAG_UPDATE_CURRENT). FLAG_IMMUTABLE keeps
        // receivers from changing it.
        return PendingIntent.getBroadcast(context, id.toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    fun setAlarm(date: Long, intent: PendingIntent) {
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).set(AlarmManager.RTC_WAKEUP, date, intent)
    }
}
