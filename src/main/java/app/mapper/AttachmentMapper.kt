/*
 * Maps rows of the MMS part table to MmsPart objects. It also opens a cursor over either every
 * part or the parts of one message.
 */
package app.mapper

import android.content.Context
import android.database.Cursor
import android.net.Uri
import model.MmsPart
import app.util3.ContentQueries

/** Reads the parts of the phone's MMS: their type, order, name and text. */
class AttachmentMapper(val context: Context) : app.sms.query.ContactMapperI {

    override fun map(from: Cursor): MmsPart = MmsPart().apply {
        // Columns are found by name, and a missing one throws IllegalArgumentException.
        id = from.getLong(from.getColumnIndexOrThrow("_id"))
        messageId = from.getLong(from.getColumnIndexOrThrow("mid"))
        type = from.getString(from.getColumnIndexOrThrow("ct")) ?: "*/*"
        seq = from.getInt(from.getColumnIndexOrThrow("seq"))
        // The name falls back to the cl column when the name column is null, and stays null when
        // both are.
        name = from.getString(from.getColumnIndexOrThrow("name"))
            ?: from.getString(from.getColumnIndexOrThrow("cl"))
        text = from.getString(from.getColumnIndexOrThrow("text"))
    }

    /**
     * A null message id queries every part through ContentQueries; otherwise only rows whose mid
     * equals the id come back.
     */
    override fun getPartsCursor(messageId: Long?): Cursor? =
        if (messageId == null) ContentQueries.query(context, URI, null, null, 96)
        else context.contentResolver.query(URI, null, "mid = ?", arrayOf(messageId.toString()), null)

    companion object {
        @JvmField
        val URI: Uri = Uri.parse("content://mms/part")
    }
}
