/*
 * Runs one of several conversation-screen actions chosen by kind, using the services held by the
 * host. Kinds 0 to 3 act on a conversation: they apply a state filter, open notification
 * preferences for its thread, route its id to the mute or unmute interactor, or pass its id to the
 * conversation interactor. Kind 4 opens a recipient's contact card or starts adding the address as
 * a contact. Any higher kind copies a string to the clipboard and shows a toast. invoke always
 * returns Unit.
 */
package app.conversation.actions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import app.functions.OneArgFunction
import app.intents.IntentLauncher
import model.Conversation as ConversationEntity
import model.Recipient as RecipientEntity
import app.util.SharedUtils
import com.google.android.exoplayer2.ui.j_2
import com.belmerel.emoji.sms.R
import com.belmerel.emoji.sms.feature.notificationprefs.NotificationPrefsActivity

class ConversationAction(val host: ConversationHost, val kind: Int) : OneArgFunction {

    fun perform(conversation: ConversationEntity) {
        when (kind) {
            // Kind 0 applies the IS_VALID_FLAG filter, which copies the conversation state with
            // true, and does so only when this conversation is no longer valid.
            0 -> if (!conversation.isValid()) {
                host.applyFilter(ConversationPredicate.IS_VALID_FLAG)
            }
            1 -> {
                val launcher: IntentLauncher = host.launcher
                val intent = Intent(launcher.context, NotificationPrefsActivity::class.java)
                intent.putExtra("threadId", conversation.id)
                launcher.startActivityWithFlags(intent)
            }
            2 -> {
                val id = conversation.id
                // An archived conversation goes to the unmute interactor and any other to the mute
                // interactor, and both receive the same wrapped id.
                val target = if (conversation.archived) host.unmuteInteractor else host.muteInteractor
                target.execute(j_2.s0(id))
            }
            else -> {
                host.conversationInteractor.execute(j_2.s0(conversation.id))
            }
        }
    }

    override fun invoke(input: Any?): Any? {
        when (kind) {
            // An input that is not a conversation fails this cast with ClassCastException.
            0, 1, 2, 3 -> perform(input as ConversationEntity)
            4 -> {
                val entity = input as RecipientEntity
                val contact = entity.contact
                val lookupKey = contact?.lookupKey
                // Without a contact lookup key, offer to add the address as a new contact
                if (lookupKey != null) {
                    val launcher: IntentLauncher = host.launcher
                    try {
                        val uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, lookupKey)
                        val intent = Intent("android.intent.action.VIEW").setData(uri)
                        launcher.startSafely(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    host.launcher.addContact(entity.address)
                }
            }
            else -> {
                val text = input as String
                val clipboard = host.context.getSystemService("clipboard") as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("SMS", text))
                SharedUtils.showToast(host.context, R.string.copied_to_clipboard)
            }
        }
        return Unit
    }
}
