package app.emoji

import android.content.ContentResolver
import android.database.Cursor
import app.sms.query.ContactMapperA
import app.sms.query.ContactMapperB
import app.sms.query.ContactMapperD
import app.sms.query.ContactMapperE
import app.sms.query.ContactMapperH
import app.sms.query.ContactMapperI
import app.sms.query.ContactMapperJ
import app.sms.query.ContactRow
import app.util3.PhoneNumberMatcher
import billing.PurchaseManager
import com.google.gson.internal.p_2
import domain.ConversationRepository
import io.realm.Realm
import model.Contact
import model.ContactGroup
import model.Conversation
import model.Message
import model.MmsPart
import model.PhoneNumber
import model.Recipient
import model.SyncLog
import store.PrefStore

/**
 * The sync of the phone's messages and contacts into the store. syncMessages reads the phone's
 * threads, canonical addresses, SMS, MMS with their parts, and contacts with their groups, and
 * replaces the stored ones with them in one transaction; what the app itself keeps on a
 * conversation (archived, blocked, pinned, its name and draft) stays.
 */
class ContactRepository(
    val contentResolver: ContentResolver,
    val conversationRepository: ConversationRepository,
    val cursorToConversation: ContactMapperE,
    val cursorToMessage: ContactMapperH,
    val cursorToPart: ContactMapperI,
    val cursorToRecipient: ContactMapperJ,
    val cursorToContact: ContactMapperA,
    val contactGroupSource: ContactMapperB,
    val groupMembershipSource: ContactMapperD,
    val keys: PurchaseManager,
    val phoneNumberUtils: PhoneNumberMatcher,
    val prefs: PrefStore
) {

    fun syncMessages() {
        val contacts = getContacts()
        val recipients = cursorToRecipient.getRecipientCursor().mapAll { cursorToRecipient.map(it) }
        recipients.forEach { recipient -> recipient.contact = contacts.firstOrNull { it.matches(recipient.address) } }
        val parts = cursorToPart.getPartsCursor().mapAll { cursorToPart.map(it) }.groupBy { it.messageId }
        val messages = cursorToMessage.getMessagesCursor().mapAll { cursorToMessage.map(it) }
        val conversations = cursorToConversation.getConversationsCursor()
            ?.use { p_2.H(it, CursorMapper(0, cursorToConversation)) as List<Conversation> } ?: emptyList()

        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction(Realm.Transaction { store ->
                val kept = store.copyFromRealm(store.where(Conversation::class.java).findAll()).associateBy { it.id }
                store.delete(Contact::class.java)
                store.delete(ContactGroup::class.java)
                store.delete(Conversation::class.java)
                store.delete(Message::class.java)
                store.delete(MmsPart::class.java)
                store.delete(Recipient::class.java)
                keys.reset()

                messages.forEach { message ->
                    message.id = keys.newId()
                    if (message.type == "mms") {
                        parts[message.contentId]?.forEach { message.parts.add(it) }
                        message.body = message.parts.firstOrNull { it.type == "text/plain" }?.text ?: ""
                    }
                }
                val lastMessages = messages.groupBy { it.threadId }.mapValues { (_, thread) -> thread.maxByOrNull { it.date } }
                conversations.forEach { conversation ->
                    val ids = conversation.recipients.map { it.id }
                    conversation.recipients.clear()
                    ids.mapNotNull { id -> recipients.firstOrNull { it.id == id } }.forEach { conversation.recipients.add(it) }
                    conversation.lastMessage = lastMessages[conversation.id]
                    kept[conversation.id]?.let { old ->
                        conversation.archived = old.archived
                        conversation.blocked = old.blocked
                        conversation.pinned = old.pinned
                        conversation.name = old.name
                        conversation.draft = old.draft
                        conversation.blockingClient = old.blockingClient
                        conversation.blockReason = old.blockReason
                    }
                }
                store.insertOrUpdate(contacts)
                store.insertOrUpdate(getContactGroups(contacts))
                store.insertOrUpdate(recipients)
                store.insertOrUpdate(messages)
                store.insertOrUpdate(conversations)
                store.insertOrUpdate(SyncLog())
            })
        }
    }

    /** The phone's contacts, each with all its numbers (the cursor gives a row for each number). */
    fun getContacts(): List<Contact> =
        cursorToContact.getContactsCursor().mapAll { cursorToContact.map(it) }
            .groupBy { it.lookupKey }
            .map { (_, rows) -> rows.first().apply { rows.drop(1).forEach { row -> numbers.addAll(row.numbers) } } }

    /** The phone's contact groups, each with those of the contacts that belong to it. */
    private fun getContactGroups(contacts: List<Contact>): List<ContactGroup> {
        val memberships = contentResolver.query(app.sms.query.ContactRowMapper.URI, app.sms.query.ContactRowMapper.PROJECTION,
            "mimetype=?", app.sms.query.ContactRowMapper.SELECTION_ARGS, null)
            ?.use { p_2.H(it, CursorMapper(1, groupMembershipSource)) as List<ContactRow> } ?: emptyList()
        val groups = contentResolver.query(app.sms.query.ContactRecordMapper.URI, app.sms.query.ContactRecordMapper.PROJECTION,
            "auto_add=0 AND deleted=0 AND favorites=0 AND title IS NOT NULL", null, null)
            ?.use { p_2.H(it, CursorMapper(2, contactGroupSource)) as List<ContactGroup> } ?: emptyList()
        groups.forEach { group ->
            memberships.filter { it.groupId == group.id }
                .mapNotNull { membership -> contacts.firstOrNull { it.lookupKey == membership.lookupKey } }
                .forEach { group.contacts.add(it) }
        }
        return groups
    }

    private fun Contact.matches(address: String): Boolean =
        numbers.any { number: PhoneNumber -> phoneNumberUtils.isSamePhoneNumber(address, number.address) }

    private fun <T> Cursor?.mapAll(map: (Cursor) -> T): List<T> =
        this?.use { cursor -> generateSequence { if (cursor.moveToNext()) map(cursor) else null }.toList() } ?: emptyList()
}
