/*
 * Publishes recent conversations as dynamic launcher shortcuts on API 25 and above; each shortcut
 * opens ComposeActivity with the conversation's id. Conversations come from
 * ConversationRepository, limited to the slots left after manifest shortcuts. A conversation with
 * exactly one recipient gets a circle-cropped bitmap loaded synchronously through Glide; otherwise
 * its icon is the value of G_2.e(context).
 */
package app.avatar

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import app.glide.GlideApp
import billing.ShortcutSync
import repository.ConversationRepository
import app.repository.MessageRepositoryImpl
import com.belmerel.emoji.sms.feature.compose.ComposeActivity

class ShortcutPublisher(
    private val context: Context,
    private val conversationRepo: ConversationRepository,
    private val messageRepo: MessageRepositoryImpl
) : ShortcutSync {

    override fun publishShortcuts() {
        if (Build.VERSION.SDK_INT >= 25) {
            val shortcutManager = context.getSystemService(Context.SHORTCUT_SERVICE) as ShortcutManager

            // Skips publishing entirely while the system is rate limiting shortcut updates.
            if (shortcutManager.isRateLimitingActive) return

            // Example: a per-activity limit of 5 with 1 manifest shortcut leaves room for 4
            // conversations.
            val maxConversations = shortcutManager.maxShortcutCountPerActivity - shortcutManager.manifestShortcuts.size

            val conversations = conversationRepo.getRecentConversations().take(maxConversations)
                    .map { conversation ->
                        val icon = if (conversation.recipients.size == 1) {
                            val address = conversation.recipients.first()!!.address
                            // The image is requested at the launcher's maximum icon size, and
                            // request.get() blocks until Glide finishes loading.
                            val request = GlideApp.with(context).asBitmap()
                                .circleCrop()
                                .load("tel:$address")
                                .submit(shortcutManager.iconMaxWidth, shortcutManager.iconMaxHeight)
                            val bitmap = com.google.gson.internal.p_2.S(false) { request.get() } as android.graphics.Bitmap?

                            if (bitmap != null) {
                                Icon.createWithBitmap(bitmap)
                            } else {
                                androidx.appcompat.widget.G_2.e(context)
                            }
                        } else {
                            androidx.appcompat.widget.G_2.e(context)
                        }

                        val intent = Intent(context, ComposeActivity::class.java)
                                .setAction(Intent.ACTION_VIEW)
                                .putExtra("threadId", conversation.id)

                        // Using the conversation id as the shortcut id keeps one shortcut per
                        // conversation.
                        ShortcutInfo.Builder(context, conversation.id.toString())
                            .setShortLabel(conversation.title)
                            .setLongLabel(conversation.title)
                            .setIcon(icon)
                            .setIntent(intent)
                            .build()
                    }

            // Assigning the list replaces every existing dynamic shortcut, so conversations that
            // are no longer recent lose theirs.
            shortcutManager.dynamicShortcuts = conversations
        }
    }

}
