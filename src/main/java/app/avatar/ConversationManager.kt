package app.avatar

import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.manager.NotificationManager
import app.prefs.Preferences
import app.repository.MessageRepositoryImpl
import app.util3.PhoneNumberMatcher
import billing.BlockingState
import com.belmerel.emoji.sms.feature.compose.ComposeActivity
import com.belmerel.emoji.sms.feature.qkreply.HVReplyActivity
import io.realm.Realm
import model.Message

/**
 * The app's notifications of conversations: one per conversation with unread messages, showing
 * its title and newest unread message and opening it; and one for a message that failed to send.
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
            val channel = NotificationChannel(CHANNEL_ID, "Messages", android.app.NotificationManager.IMPORTANCE_HIGH)
            notifications.createNotificationChannel(channel)
        }
    }

    /** Posts, replaces or (when nothing of it is unread) removes the conversation's notification. */
    fun update(threadId: Long) {
        val conversation = conversationRepo.getConversation(threadId)
        val unread = Realm.getDefaultInstance().use { realm ->
            realm.copyFromRealm(realm.where(Message::class.java).equalTo("threadId", threadId)
                .equalTo("read", false).sort("date").findAll())
        }
        if (conversation == null || conversation.blocked || unread.isEmpty()) {
            cancel(threadId)
            return
        }
        val channelId = buildNotificationChannelId(threadId)
        val hasOwnChannel = Build.VERSION.SDK_INT >= 26 && notifications.getNotificationChannel(channelId) != null
        val notification = NotificationCompat.Builder(context, if (hasOwnChannel) channelId else CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(conversation.title)
            .setContentText(unread.last().body)
            .setNumber(unread.size)
            .setWhen(unread.last().date)
            .setAutoCancel(true)
            .setContentIntent(openConversation(threadId, prefs.qkReply.get()))
            .build()
        if (permissions.hasPermission("android.permission.POST_NOTIFICATIONS") || Build.VERSION.SDK_INT < 33) {
            notifications.notify(threadId.toInt(), notification)
        }
    }

    /** Tells that the message could not be sent. */
    fun notifyFailed(messageId: Long) {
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
            notifications.notify(FAILED_ID_BASE + messageId.toInt(), notification)
        }
    }

    override fun createNotificationChannel(threadId: Long) {
        if (Build.VERSION.SDK_INT < 26) return
        val title = conversationRepo.getConversation(threadId)?.title ?: "Messages"
        val channel = NotificationChannel(buildNotificationChannelId(threadId), title, android.app.NotificationManager.IMPORTANCE_HIGH)
        notifications.createNotificationChannel(channel)
    }

    override fun buildNotificationChannelId(threadId: Long): String =
        if (threadId == 0L) CHANNEL_ID else "${CHANNEL_ID}_$threadId"

    fun cancel(threadId: Long) = notifications.cancel(threadId.toInt())

    /** Opens the conversation, or its quick reply when that setting is on. */
    private fun openConversation(threadId: Long, quickReply: Boolean = false): PendingIntent {
        val screen = if (quickReply) HVReplyActivity::class.java else ComposeActivity::class.java
        val intent = Intent(context, screen).putExtra("threadId", threadId)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return PendingIntent.getActivity(context, threadId.toInt(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    companion object {
        const val CHANNEL_ID = "notifications_default"
        private const val FAILED_ID_BASE = 100000
    }
}
