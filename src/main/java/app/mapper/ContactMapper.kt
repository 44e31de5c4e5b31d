/*
 * Turns rows of the phone's contacts table, queried with PROJECTION, into Contact objects that
 * each carry exactly one PhoneNumber. Columns are read by fixed position. The cursor is withheld
 * only when a permission checker was given and it reports the read permission as denied.
 */
package app.mapper

import android.Manifest
import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import app.contacts.ContactsSource
import model.Contact
import model.PhoneNumber
import app.util3.ContentQueries

/**
 * Reads the phone's contacts, one row for each of their numbers (ContactsSource names where):
 * a row gives the contact with that one number; the sync joins the rows of one lookup key.
 */
class ContactMapper(val source: ContactsSource) : app.sms.query.ContactMapperA {

    /** The app's permissions, when given: without the permission to read, nothing is read. */
    private var permissions: billing.BlockingState? = null

    /**
     * The primary constructor leaves the checker null, and then getContactsCursor always queries.
     */
    constructor(context: Context, permissions: billing.BlockingState) : this(ContactsSource(context)) {
        this.permissions = permissions
    }

    override fun map(from: Cursor): Contact = Contact().apply {
        // Columns are read through the index constants below, which must match their places in
        // PROJECTION.
        lookupKey = from.getString(LOOKUP_KEY)
        // A null name becomes the empty string, as a null number does below.
        name = from.getString(NAME) ?: ""
        photoUri = from.getString(PHOTO_URI)
        starred = from.getInt(STARRED) != 0
        lastUpdate = from.getLong(LAST_UPDATE)
        numbers.add(PhoneNumber().apply {
            id = from.getLong(ID)
            accountType = from.getString(ACCOUNT_TYPE)
            address = from.getString(NUMBER) ?: ""
            // getTypeLabel turns the type code into its localized label and uses the LABEL text
            // for the custom type.
            type = Phone.getTypeLabel(source.context.resources, from.getInt(TYPE), from.getString(LABEL)).toString()
            isDefault = from.getInt(SUPER_PRIMARY) != 0
        })
    }

    /**
     * The test is == false rather than negation: a null checker gives null, which is not false, so
     * the query still runs.
     */
    override fun getContactsCursor(): Cursor? =
        if (permissions?.hasPermission(Manifest.permission.READ_CONTACTS) == false) null else ContentQueries.query(source.context, ContactsSource.PHONE_CONTENT_URI, PROJECTION, null, 96)

    companion object {
        @JvmField
        val PROJECTION = arrayOf(
            Phone._ID, Phone.LOOKUP_KEY, ContactsContract.RawContacts.ACCOUNT_TYPE, Phone.NUMBER, Phone.TYPE, Phone.LABEL,
            Phone.DISPLAY_NAME, Phone.PHOTO_URI, Phone.STARRED, Phone.CONTACT_LAST_UPDATED_TIMESTAMP,
            Phone.IS_SUPER_PRIMARY
        )

        // Each index is the column's position in PROJECTION; reordering one without the other
        // reads the wrong columns.
        const val ID = 0
        const val LOOKUP_KEY = 1
        const val ACCOUNT_TYPE = 2
        const val NUMBER = 3
        const val TYPE = 4
        const val LABEL = 5
        const val NAME = 6
        const val PHOTO_URI = 7
        const val STARRED = 8
        const val LAST_UPDATE = 9
        const val SUPER_PRIMARY = 10
    }
}
