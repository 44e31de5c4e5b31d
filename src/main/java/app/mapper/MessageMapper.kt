/*
 * Maps rows of the combined SMS and MMS table to Message objects, reading the shared columns first
 * and then the transport's own. Two lenient helpers read columns by name, so a column the provider
 * lacks reads as 0 or null instead of throwing. An MMS address needs a second query on that
 * message's addr table. getMessagesCursor queries the whole table through ContentQueries, and
 * getMessageCursor finds one row from an sms or mms uri.
 */
package app.mapper

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.Telephony
import model.Message
import app.util3.ContentQueries

/**
 * Reads the phone's SMS and MMS together (content://mms-sms/complete-conversations): a row's
 * transport_type says which it is. An MMS is dated in seconds and takes its address from its
 * sender, or from its first recipient when it was sent from here.
 */
class MessageMapper(val context: Context) : app.sms.query.ContactMapperH {

    override fun map(from: Cursor): Message {
        // A row counts as MMS only when transport_type is exactly mms; any other value, null
        // included, is read as SMS.
        val mms = from.getString(from.getColumnIndexOrThrow("transport_type")) == "mms"
        return Message().apply {
            type = if (mms) "mms" else "sms"
            contentId = from.long("_id")
            threadId = from.long("thread_id")
            // MMS times are multiplied by 1000, so 5 becomes 5000 milliseconds, while SMS times
            // are kept as stored.
            date = from.long("date") * (if (mms) 1000 else 1)
            dateSent = from.long("date_sent") * (if (mms) 1000 else 1)
            read = from.long("read") != 0L
            seen = from.long("seen") != 0L
            locked = from.long("locked") != 0L
            subId = from.long("sub_id").toInt()
            if (mms) {
                boxId = from.long("msg_box").toInt()
                subject = from.string("sub") ?: ""
                textContentType = from.string("ct_t") ?: ""
                messageType = from.long("m_type").toInt()
                messageSize = from.long("m_size").toInt()
                mmsStatus = from.long("st").toInt()
                // The address is looked up after boxId is set, because the box decides between
                // sender and recipient.
                address = mmsAddress(contentId, boxId)
            } else {
                // For SMS the box number comes from the type column.
                boxId = from.long("type").toInt()
                address = from.string("address") ?: ""
                body = from.string("body") ?: ""
                errorCode = from.long("error_code").toInt()
                deliveryStatus = from.long("status").toInt()
            }
        }
    }

    fun mmsAddress(messageId: Long, boxId: Int): String {
        val from = boxId == Telephony.Mms.MESSAGE_BOX_INBOX
        val uri = Uri.parse("content://mms/$messageId/addr")
        // 137 is the sender's address, 151 a recipient's
        val type = if (from) "137" else "151"
        // Only the first row by _id is taken; a null cursor, no row or a null address all yield
        // the empty string.
        return context.contentResolver.query(uri, arrayOf("address"), "type = ?", arrayOf(type), "_id")?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        } ?: ""
    }

    override fun getMessagesCursor(): Cursor? =
        ContentQueries.query(context, URI, null, "date desc", 64)

    override fun getMessageCursor(uri: Uri): Cursor? {
        // The uri's authority picks the transport, and its last path segment gives the row id.
        val mms = uri.authority == "mms"
        return context.contentResolver.query(URI, null, "transport_type = ? AND _id = ?",
            arrayOf(if (mms) "mms" else "sms", uri.lastPathSegment ?: ""), null)
    }

    /**
     * A missing or null column reads as 0, so absent flags come out false and absent numbers zero.
     */
    private fun Cursor.long(column: String): Long = getColumnIndex(column).let { if (it < 0 || isNull(it)) 0L else getLong(it) }

    /**
     * A missing column gives null, which the callers turn into the empty string.
     */
    private fun Cursor.string(column: String): String? = getColumnIndex(column).let { if (it < 0) null else getString(it) }

    companion object {
        @JvmField
        val URI: Uri = Uri.parse("content://mms-sms/complete-conversations")
    }
}
