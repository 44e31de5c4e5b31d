/*
 * Shows notifications through NotificationManagerCompat with the id fixed at construction and no
 * tag, so a second post through this poster updates the first.
 */
package notification

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Posts a notification under one id, so each post replaces the one before. */
class NotificationPoster(val context: Context, val id: Int) {
    fun notify(notification: Notification) {
        NotificationManagerCompat.from(context).notify(id, notification)
    }
}
