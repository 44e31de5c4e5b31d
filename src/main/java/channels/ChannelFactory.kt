/*
 * Builds the channel object; registering it with the notification manager is left to the caller.
 */
package channels

import android.app.NotificationChannel
import android.app.NotificationManager

/** The backup and restore notifications' channel, shown without sound or heads-up. */
object ChannelFactory {
    /**
     * Notifications meant for this channel must use this same id.
     */
    const val BACKUP_RESTORE = "notifications_backup_restore"

    @JvmStatic
    fun create(name: String): NotificationChannel =
        NotificationChannel(BACKUP_RESTORE, name, NotificationManager.IMPORTANCE_LOW)
}
