/*
 * Extends NotificationCompat.Builder so callers can fill it by assigning properties; each setter
 * stores the value and calls the builder's matching setter at once. The notification field only
 * holds when and icon. build copies both onto the builder just before building, so they must be
 * written before build is called.
 */
package notify

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat

/**
 * AndroidX's notification builder with its settings as properties, as the restore notification
 * (O_2 9) fills them; it is handed out as a NotificationCompat.Builder. The time and small icon
 * written on [notification] are applied when it is built.
 */
class NotificationBuilder(context: Context, channelId: String) : NotificationCompat.Builder(context, channelId) {
    /** The notification's time and small icon, as the caller writes them. */
    @get:JvmName("pendingNotification")
    val notification = Notification()

    var title: CharSequence? = null
        set(value) {
            field = value
            setContentTitle(value)
        }

    var showWhen = true
        set(value) {
            field = value
            setShowWhen(value)
        }

    @get:JvmName("colorValue")
    var color = 0
        set(value) {
            field = value
            setColor(value)
        }

    var category: String? = null
        set(value) {
            field = value
            setCategory(value)
        }

    @get:JvmName("priorityValue")
    var priority = 0
        set(value) {
            field = value
            setPriority(value)
        }

    /**
     * Each of the three progress properties passes the other two's current values, so they may be
     * set in any order: progressMax = 100 and then progress = 40 ends in setProgress(100, 40,
     * false).
     */
    var progressMax = 0
        set(value) {
            field = value
            setProgress(value, progress, indeterminate)
        }

    var progress = 0
        set(value) {
            field = value
            setProgress(progressMax, value, indeterminate)
        }

    var indeterminate = false
        set(value) {
            field = value
            setProgress(progressMax, progress, value)
        }

    /**
     * The time defaults to when the builder was made, and build uses it unless the caller
     * overwrites notification.when.
     */
    init {
        notification.`when` = System.currentTimeMillis()
    }

    /** Sets flags of the notification: ongoing (2), alert once (8), cancel on touch (16). */
    fun addFlag(flag: Int) {
        // Each flag is tested by its bit and only turned on, never off, so addFlag(18) sets
        // ongoing and auto-cancel.
        if (flag and Notification.FLAG_ONGOING_EVENT != 0) setOngoing(true)
        if (flag and Notification.FLAG_ONLY_ALERT_ONCE != 0) setOnlyAlertOnce(true)
        if (flag and Notification.FLAG_AUTO_CANCEL != 0) setAutoCancel(true)
    }

    override fun build(): Notification {
        setWhen(notification.`when`)
        // An icon of 0 means none was written, so the builder's own small icon is kept.
        if (notification.icon != 0) setSmallIcon(notification.icon)
        return super.build()
    }

    companion object {
        /**
         * 5 * 1024 = 5120 characters. limitLength keeps the first 5120 characters of a longer text
         * and returns shorter or null text unchanged.
         */
        private const val MAX_LENGTH = 5 * 1024

        /** A text cut to the length that a notification keeps. */
        @JvmStatic
        fun limitLength(text: CharSequence?): CharSequence? =
            if (text != null && text.length > MAX_LENGTH) text.subSequence(0, MAX_LENGTH) else text
    }
}
