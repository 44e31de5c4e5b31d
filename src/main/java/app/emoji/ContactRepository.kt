package app.emoji

import android.content.ContentResolver
import ads.AdAndContactSyncTask
import android.database.Cursor
import app.sms.query.ContactMapperA
import app.sms.query.ContactMapperB
import app.sms.query.ContactMapperD
import app.sms.query.ContactMapperE
import app.sms.query.ContactMapperH
import app.sms.query.ContactMapperI
import app.sms.query.ContactMapperJ
import app.util3.PhoneNumberMatcher
import billing.PurchaseManager
import com.google.gson.internal.p_2
import domain.ConversationRepository
import io.realm.F_2
import io.realm.Realm
import model.Contact
import model.Conversation
import model.Message
import model.MmsPart
import model.Recipient
import model.SyncLog
import kotlin.jvm.internal.B_2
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
        val parts = cursorToPart.getPartsCursor().mapAll { cursorToPart.map(it) }.groupBy { it.messageId }
        val messages = cursorToMessage.getMessagesCursor().mapAll { cursorToMessage.map(it) }
        val conversations = cursorToConversation.getConversationsCursor()
            ?.use { p_2.H(it, CursorMapper(0, cursorToConversation)) as List<Conversation> } ?: emptyList()

        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction(Realm.Transaction { store ->
                val kept = store.copyFromRealm(store.where(Conversation::class.java).findAll()).associateBy { it.id }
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
                store.insertOrUpdate(recipients)
                store.insertOrUpdate(messages)
                store.insertOrUpdate(conversations)
                // The contacts with their groups replace the stored ones, and each recipient takes its contact
                AdAndContactSyncTask(store, B_2<Any?>().apply { b = contacts }, this, store.where(Recipient::class.java).findAll(), 0)
                    .c(store as F_2)
                store.insertOrUpdate(SyncLog())
            })
        }
    }

    /** The phone's contacts, each with all its numbers (the cursor gives a row for each number). */
    fun getContacts(): List<Contact> =
        cursorToContact.getContactsCursor().mapAll { cursorToContact.map(it) }
            .groupBy { it.lookupKey }
            .map { (_, rows) -> rows.first().apply { rows.drop(1).forEach { row -> numbers.addAll(row.numbers) } } }

    private fun <T> Cursor?.mapAll(map: (Cursor) -> T): List<T> =
        this?.use { cursor -> generateSequence { if (cursor.moveToNext()) map(cursor) else null }.toList() } ?: emptyList()
}
