/*
 * Reads thread rows from the combined SMS/MMS conversations provider and turns each into a
 * Conversation that holds only ids: the thread id and one Recipient per recipient id.
 * getConversationsCursor supplies the cursor, and map is then applied to it row by row.
 */
package app.sms.query

import android.Manifest
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.Telephony
import model.Conversation
import model.Recipient
import app.util3.ContentQueries

/**
 * Reads the phone's threads. A conversation gets the thread's id and one recipient for each of
 * its canonical address ids; the recipients' addresses come from the canonical addresses.
 */
class ConversationCursorMapper(val context: Context) : ContactMapperE {

    /** The app's permissions, when given: without the permission to read, nothing is read. */
    private var permissions: billing.BlockingState? = null

    constructor(context: Context, permissions: billing.BlockingState) : this(context) {
        this.permissions = permissions
    }

    override fun map(from: Cursor): Conversation = Conversation().apply {
        id = from.getLong(ID)
        // The column is a space-separated list with blank pieces dropped, so "3 7" gives
        // recipients 3 and 7, and a null column gives none; a non-numeric piece throws in toLong.
        from.getString(RECIPIENT_IDS)?.split(" ")
            ?.filter { it.isNotBlank() }
            ?.forEach { recipientId -> recipients.add(Recipient().apply { id = recipientId.toLong() }) }
    }

    /**
     * Only an explicit false blocks the query; with no permissions object it always queries,
     * newest date first.
     */
    override fun getConversationsCursor(): Cursor? =
        if (permissions?.hasPermission(Manifest.permission.READ_SMS) == false) null else ContentQueries.query(context, URI, PROJECTION, "date desc", 64)

    companion object {
        @JvmField
        val URI: Uri = Uri.parse("content://mms-sms/conversations?simple=true")

        @JvmField
        val PROJECTION = arrayOf(Telephony.Threads._ID, Telephony.Threads.RECIPIENT_IDS)

        const val ID = 0
        const val RECIPIENT_IDS = 1
    }
}
