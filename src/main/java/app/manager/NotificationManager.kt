package app.manager

/** The app's notifications, as the component hands them to the screens and services that post them. */
interface NotificationManager {
    /** Creates the conversation's own notification channel (API 26 and later). */
    fun createNotificationChannel(threadId: Long)

    /** The id of the conversation's channel: the default channel's for thread 0. */
    fun buildNotificationChannelId(threadId: Long): String
}
