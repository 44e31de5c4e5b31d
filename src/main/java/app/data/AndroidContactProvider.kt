/*
 * Maps rows of the mms-sms canonical-addresses table into Recipients. It also supplies the cursor
 * over that table, unless permission to read SMS is known to be missing.
 */
package app.data

import android.Manifest
import android.content.Context
import android.database.Cursor
import android.net.Uri
import app.sms.query.ContactMapperJ
import model.Recipient
import app.util3.ContentQueries

/** Reads the phone's canonical addresses, the addresses that its threads name by id. */
class AndroidContactProvider(val context: Context) : ContactMapperJ {

    /** The app's permissions, when given: without the permission to read, nothing is read. */
    private var permissions: billing.BlockingState? = null

    constructor(context: Context, permissions: billing.BlockingState) : this(context) {
        this.permissions = permissions
    }

    /**
     * Reads columns by fixed index, ID 0 and ADDRESS 1, so it relies on the cursor having columns
     * in that order. lastUpdate records the time of mapping.
     */
    override fun map(from: Cursor): Recipient = Recipient().apply {
        id = from.getLong(ID)
        address = from.getString(ADDRESS)
        lastUpdate = System.currentTimeMillis()
    }

    /**
     * The check is == false, so with no permissions object (the first constructor) the query
     * always runs. Only a known denial returns null.
     */
    override fun getRecipientCursor(): Cursor? =
        if (permissions?.hasPermission(Manifest.permission.READ_SMS) == false) null else ContentQueries.query(context, contentUri, null, null, 96)

    companion object {
        @JvmField
        val contentUri: Uri = Uri.parse("content://mms-sms/canonical-addresses")

        const val ID = 0
        const val ADDRESS = 1
    }
}
