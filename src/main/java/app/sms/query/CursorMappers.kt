/*
 * Declares the row-mapping contracts, one per provider table. Each maps a cursor's current row to
 * a model object, and where the implementation runs its own query, adds a method returning the
 * cursor to walk. Callers iterate that cursor and call map once per row.
 */
package app.sms.query

import android.database.Cursor
import android.net.Uri
import model.ContactGroup
import model.Contact
import model.Conversation
import model.Message
import model.MmsPart
import model.Recipient

/** The phone's threads as conversations (ConversationCursorMapper). */
interface ContactMapperE : ContactSource {
    fun map(from: Cursor): Conversation
    /**
     * Nullable: an implementation may return null instead of querying, as ConversationCursorMapper
     * does when the read permission is refused.
     */
    fun getConversationsCursor(): Cursor?
}

/** The phone's SMS and MMS as messages (app.mapper.MessageMapper). */
interface ContactMapperH : ContactSource {
    fun map(from: Cursor): Message
    fun getMessagesCursor(): Cursor?
    fun getMessageCursor(uri: Uri): Cursor?
}

/** The parts of the phone's MMS (app.mapper.AttachmentMapper). */
interface ContactMapperI : ContactSource {
    fun map(from: Cursor): MmsPart
    fun getPartsCursor(messageId: Long? = null): Cursor?
}

/** The phone's canonical addresses as recipients (app.data.AndroidContactProvider). */
interface ContactMapperJ : ContactSource {
    fun map(from: Cursor): Recipient
    fun getRecipientCursor(): Cursor?
}

/** The phone's contacts with their numbers (app.mapper.ContactMapper). */
interface ContactMapperA : ContactSource {
    fun map(from: Cursor): Contact
    fun getContactsCursor(): Cursor?
}

/** The phone's contact groups (ContactRecordMapper). */
interface ContactMapperB : ContactSource {
    /**
     * There is no cursor method here; the implementation only exposes URI and PROJECTION for its
     * query.
     */
    fun map(from: Cursor): ContactGroup
}

/** The memberships of contacts in groups (ContactRowMapper). */
interface ContactMapperD : ContactSource {
    fun map(from: Cursor): ContactRow
}
