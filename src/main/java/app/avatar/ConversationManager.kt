/*
 * Builds and posts a notification per conversation from its unread messages in Realm, its record
 * and its per-thread preferences, and removes it when there is nothing to show. Notification ids,
 * pending-intent request codes and channel ids all derive from the thread id, so a later update
 * replaces the earlier notification and cancel removes it. The buttons come from three preference
 * slots, each mapped by action to a broadcast or an activity intent. From API 26 a shared channel
 * is made at construction and per-thread channels through createNotificationChannel.
 */
package app.avatar

import android.app.Notification
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput
import app.manager.NotificationManager
import app.prefs.Preferences
import app.repository.MessageRepositoryImpl
import app.util3.PhoneNumberMatcher
import billing.BlockingState
import com.belmerel.emoji.sms.R
import com.belmerel.emoji.sms.data.receiver.BlockThreadReceiver
import com.belmerel.emoji.sms.data.receiver.DeleteMessagesReceiver
import com.belmerel.emoji.sms.data.receiver.MarkArchivedReceiver
import com.belmerel.emoji.sms.data.receiver.MarkReadReceiver
import com.belmerel.emoji.sms.data.receiver.MarkSeenReceiver
import com.belmerel.emoji.sms.data.receiver.RemoteMessagingReceiver
import com.belmerel.emoji.sms.feature.compose.ComposeActivity
import com.belmerel.emoji.sms.feature.qkreply.HVReplyActivity
import io.realm.Realm
import model.Conversation
import model.Message

/**
 * The app's notifications of conversations: one per conversation with unread messages, showing
 * its title and newest unread message as the previews' setting allows, opening it, with the
 * buttons that the settings give (Button 1 to 3), unless the conversation's notifications are off;
 * it sounds, vibrates and wakes the screen as the conversation's settings say (from API 26 its
 * channel's sound and vibration, which its own channel takes when made); and one for a message
 * that failed to send.
 */
class ConversationManager(
    override val context: Context,
    override val colors: AvatarColorPalette,
    val conversationRepo: repository.ConversationRepository,
    val prefs: Preferences,
    val messageRepo: MessageRepositoryImpl,
    val permissions: BlockingState,
    val phoneNumberUtils: PhoneNumberMatcher
) : NotificationManager, core.NotificationManagerImpl {

    private val notifications = NotificationManagerCompat.from(context)

    init {
        if (Build.VERSION.SDK_INT >= 26) {
            // Thread id 0 makes the shared channel take the app-wide sound and vibration settings.
            notifications.createNotificationChannel(channel(CHANNEL_ID, "Messages", 0L))
        }
    }

    /** Posts, replaces or (when nothing of it is unread) removes the conversation's notification. */
    fun update(threadId: Long) {
        val conversation = conversationRepo.getConversation(threadId)
        // copyFromRealm detaches the results because use closes the Realm when the block ends. The
        // messages are sorted by ascending date, so unread.last() is the newest one.
        val unread = Realm.getDefaultInstance().use { realm ->
            realm.copyFromRealm(realm.where(Message::class.java).equalTo("threadId", threadId)
                .equalTo("read", false).sort("date").findAll())
        }
        // A blocked conversation, one with notifications turned off, or one with nothing unread
        // loses any notification already shown.
        if (conversation == null || conversation.blocked || unread.isEmpty() || !prefs.notifications(threadId).get()) {
            cancel(threadId)
            return
        }
        val channelId = buildNotificationChannelId(threadId)
        // Uses the shared channel unless createNotificationChannel has already made this thread's
        // own. Below API 26 there are no channels and the id is ignored.
        val hasOwnChannel = Build.VERSION.SDK_INT >= 26 && notifications.getNotificationChannel(channelId) != null
        // The previews: 0 the sender and text, 1 the sender only, 2 neither.
        val previews = prefs.notificationPreviews().get()
        // setSound and setDefaults only take effect below API 26. From API 26 the chosen channel's
        // sound and vibration apply instead.
        val builder = NotificationCompat.Builder(context, if (hasOwnChannel) channelId else CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(if (previews < 2) conversation.title else context.getString(R.string.app_name))
            .setContentText(if (previews == 0) unread.last().body else context.getString(R.string.notification_hidden))
            .setNumber(unread.size)
            .setWhen(unread.last().date)
            .setAutoCancel(true)
            .setSound(sound(threadId))
            .setDefaults(if (prefs.vibration(threadId).get()) NotificationCompat.DEFAULT_VIBRATE else 0)
            .setContentIntent(openConversation(threadId, prefs.qkReply.get()))
            .setDeleteIntent(broadcast(MarkSeenReceiver::class.java, threadId))
        // Each slot holds an index into R.array.notification_actions. Slots that map to no button
        // are dropped, so the notification gets zero to three buttons.
        listOf(prefs.notifAction1, prefs.notifAction2, prefs.notifAction3)
            .mapNotNull { action(it.get(), conversation, unread.map { message -> message.id }.toLongArray()) }
            .forEach { builder.addAction(it) }
        val notification = builder.build()
        // Below API 33 no runtime permission is needed. From API 33, without the permission
        // nothing is posted and the screen is not woken.
        if (permissions.hasPermission("android.permission.POST_NOTIFICATIONS") || Build.VERSION.SDK_INT < 33) {
            // The id is the thread id cut to an Int, the same conversion cancel uses, so both
            // address the same notification.
            notifications.notify(threadId.toInt(), notification)
            // The wake lock is acquired with a 5000 ms timeout, so it releases itself with no
            // matching release call.
            if (prefs.wakeScreen(threadId).get()) {
                (context.getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(
                    PowerManager.SCREEN_DIM_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP, "sms:notification").acquire(5000)
            }
        }
    }

    /** Tells that the message could not be sent. */
    fun notifyFailed(messageId: Long) {
        // If the message or its conversation no longer exists, no notification is made.
        val message = messageRepo.getMessage(messageId) ?: return
        val conversation = conversationRepo.getConversation(message.threadId) ?: return
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_error)
            .setContentTitle(conversation.title)
            .setContentText(message.body)
            .setAutoCancel(true)
            .setContentIntent(openConversation(message.threadId))
            .build()
        if (permissions.hasPermission("android.permission.POST_NOTIFICATIONS") || Build.VERSION.SDK_INT < 33) {
            // Offsetting by FAILED_ID_BASE keeps these ids apart from the per-conversation ids for
            // thread ids below 100000. For example, message 42 posts as id 100042 and does not
            // replace any conversation's notification.
            notifications.notify(FAILED_ID_BASE + messageId.toInt(), notification)
        }
    }

    override fun createNotificationChannel(threadId: Long) {
        // Channels exist only from API 26, so below that this does nothing.
        if (Build.VERSION.SDK_INT < 26) return
        val title = conversationRepo.getConversation(threadId)?.title ?: "Messages"
        // Sound and vibration are read when the channel is made. Android keeps an existing
        // channel's sound and vibration, so later preference changes do not reach this channel.
        notifications.createNotificationChannel(channel(buildNotificationChannelId(threadId), title, threadId))
    }

    /** A channel that sounds and vibrates as the conversation's settings (0: the app's) say when it is made. */
    private fun channel(id: String, name: String, threadId: Long) =
        NotificationChannel(id, name, android.app.NotificationManager.IMPORTANCE_HIGH).apply {
            enableVibration(prefs.vibration(threadId).get())
            setSound(sound(threadId), Notification.AUDIO_ATTRIBUTES_DEFAULT)
        }

    /** The conversation's sound, none for "". */
    private fun sound(threadId: Long): Uri? = prefs.ringtone(threadId).get().takeIf { it.isNotEmpty() }?.let(Uri::parse)

    /**
     * Thread 0 maps to the shared channel, and thread 12 maps to "notifications_default_12".
     */
    override fun buildNotificationChannelId(threadId: Long): String =
        if (threadId == 0L) CHANNEL_ID else "${CHANNEL_ID}_$threadId"

    fun cancel(threadId: Long) = notifications.cancel(threadId.toInt())

    /** Opens the conversation, or its quick reply when that setting is on. */
    private fun openConversation(threadId: Long, quickReply: Boolean = false): PendingIntent {
        val screen = if (quickReply) HVReplyActivity::class.java else ComposeActivity::class.java
        val intent = Intent(context, screen).putExtra("threadId", threadId)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The thread id is the request code, so each conversation keeps its own PendingIntent, and
        // FLAG_UPDATE_CURRENT refreshes its extras on every update.
        return PendingIntent.getActivity(context, threadId.toInt(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /** The notification's button for an action of the settings' list (R.array.notification_actions). */
    private fun action(kind: Int, conversation: Conversation, messageIds: LongArray): NotificationCompat.Action? {
        val threadId = conversation.id
        // An index past the end of the array gives no button.
        val label = context.resources.getStringArray(R.array.notification_actions).getOrNull(kind) ?: return null
        // Index 0 has a label but no case here, so it also gives no button.
        val intent = when (kind) {
            1 -> broadcast(MarkArchivedReceiver::class.java, threadId)
            // The ids are those of the unread messages this notification counts, so the receiver
            // gets exactly that set.
            2 -> broadcast(DeleteMessagesReceiver::class.java, threadId) { putExtra("messageIds", messageIds) }
            3 -> broadcast(BlockThreadReceiver::class.java, threadId)
            // Dial uses the first recipient's address, and a conversation with no recipients gets
            // no dial button. It shares its request code with the content intent but has a
            // different action, so neither replaces the other.
            4 -> PendingIntent.getActivity(context, threadId.toInt(), Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + (conversation.recipients.firstOrNull()?.address ?: return null)))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            5 -> broadcast(MarkReadReceiver::class.java, threadId)
            // The reply button carries a RemoteInput keyed "body" on a mutable broadcast, so the
            // system can add the typed text to the intent.
            6 -> return NotificationCompat.Action.Builder(0, label, broadcast(RemoteMessagingReceiver::class.java, threadId, true))
                .addRemoteInput(RemoteInput.Builder("body").setLabel(label).build())
                .build()
            else -> return null
        }
        return NotificationCompat.Action(0, label, intent)
    }

    /** Sends the conversation ("threadId") to the receiver; a reply's intent stays mutable to carry the text typed. */
    private fun broadcast(receiver: Class<*>, threadId: Long, mutable: Boolean = false, extras: Intent.() -> Unit = {}): PendingIntent =
        PendingIntent.getBroadcast(context, threadId.toInt(), Intent(context, receiver).putExtra("threadId", threadId).apply(extras),
            PendingIntent.FLAG_UPDATE_CURRENT or if (mutable) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_IMMUTABLE)

    companion object {
        const val CHANNEL_ID = "notifications_default"
        private const val FAILED_ID_BASE = 100000
    }
}
