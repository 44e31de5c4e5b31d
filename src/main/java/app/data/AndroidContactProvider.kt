package app.data

import android.content.Context
import android.database.Cursor
import android.net.Uri
import app.sms.query.ContactMapperJ
import model.Recipient

/** Reads the phone's canonical addresses, the addresses that its threads name by id. */
class AndroidContactProvider(val context: Context) : ContactMapperJ {

    override fun map(from: Cursor): Recipient = Recipient().apply {
        id = from.getLong(ID)
        address = from.getString(ADDRESS)
        lastUpdate = System.currentTimeMillis()
    }

    override fun getRecipientCursor(): Cursor? =
        context.contentResolver.query(contentUri, null, null, null, null)

    override fun getRecipientCursor(id: Long): Cursor? =
        context.contentResolver.query(contentUri, null, "_id = ?", arrayOf(id.toString()), null)

    companion object {
        @JvmField
        val contentUri: Uri = Uri.parse("content://mms-sms/canonical-addresses")

        const val ID = 0
        const val ADDRESS = 1
    }
}
