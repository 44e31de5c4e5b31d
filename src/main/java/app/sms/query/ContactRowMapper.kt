/*
 * Maps group-membership rows of the contacts Data table to ContactRow pairs of group id and
 * contact lookup key.
 */
package app.sms.query

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract

/** Reads which group each contact belongs to: the contact's lookup key and the group's id. */
class ContactRowMapper(val context: Context) : ContactMapperD {

    /**
     * The column order is the reverse of ContactRow's: PROJECTION puts the lookup key at 0 and the
     * group row id at 1.
     */
    override fun map(from: Cursor): ContactRow = ContactRow(from.getLong(1), from.getString(0))

    companion object {
        @JvmField
        val URI: Uri = ContactsContract.Data.CONTENT_URI

        @JvmField
        val PROJECTION = arrayOf(
            ContactsContract.Data.LOOKUP_KEY,
            ContactsContract.CommonDataKinds.GroupMembership.GROUP_ROW_ID
        )

        @JvmField
        val SELECTION_ARGS = arrayOf(ContactsContract.CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE)
    }
}
