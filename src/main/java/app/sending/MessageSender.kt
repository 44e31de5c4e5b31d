/*
 * Builds one message for the MMS library from addresses, subject, body and media parts, and sends
 * it in the given thread.
 */
package app.sending

import android.content.Context
import app.data.MimeData
import com.klinker.android.send_message.Message
import com.klinker.android.send_message.Settings
import com.klinker.android.send_message.Transaction

/** Sends a message through the MMS library, from the given subscription (-1: the default one). */
class MessageSender(private val context: Context) {
    fun sendMessage(subId: Int, threadId: Long, addresses: List<String>, parts: List<MimeData>, subject: String?, body: String) {
        val settings = Settings().apply { if (subId != -1) setSubscriptionId(subId) }
        val message = Message(body, addresses.toTypedArray())
        // A null or empty subject is never set on the message.
        if (!subject.isNullOrEmpty()) message.setSubject(subject)
        // Parts are added in list order, each with its data, mime type and label.
        parts.forEach { message.addMedia(it.data, it.mimeType, it.label) }
        Transaction(context, settings).sendNewMessage(message, threadId)
    }
}
