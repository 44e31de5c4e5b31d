/*
 * Maps rows of the contacts provider's groups table, queried with URI and PROJECTION, to
 * ContactGroup objects.
 */
package app.sms.query

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import model.ContactGroup

/** Reads the phone's contact groups: a group's id and title. */
class ContactRecordMapper(val context: Context) : ContactMapperB {

    /**
     * Reads columns by position, so it relies on PROJECTION's order: column 0 is the id, 1 the
     * title.
     */
    override fun map(from: Cursor): ContactGroup = ContactGroup(from.getLong(0), from.getString(1))

    companion object {
        @JvmField
        val URI: Uri = ContactsContract.Groups.CONTENT_URI

        @JvmField
        val PROJECTION = arrayOf(ContactsContract.Groups._ID, ContactsContract.Groups.TITLE)
    }
}
