/*
 * Drives ConversationUseCase over conversations that ContactRepository.syncMessages copies from
 * the registered phone providers into the store. Each test starts from setUp, which sets up the
 * store and runs one sync. The sync helper builds a whole new ContactRepository on each call, so
 * calling it again repeats the copy from the phone's messages. The state objects built in the
 * tests run with blockingSubscribe, so their changes are complete before the next assertion reads
 * the lists.
 */
package app.emoji

import android.content.Context
import app.contacts.ContactsSource
import app.data.AndroidContactProvider
import app.mapper.AttachmentMapper
import app.mapper.ContactMapper
import app.mapper.MessageMapper
import app.sms.query.ContactRecordMapper
import app.sms.query.ContactRowMapper
import app.sms.query.ConversationCursorMapper
import app.util3.PhoneNumberMatcher
import billing.PurchaseManager
import interactor.ConversationState
import interactor.DraftState
import interactor.NotificationState
import interactor.SyncState
import io.realm.F_2
import io.realm.P_2
import io.realm.e_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import phoneproviders.PhoneProviders
import store.PrefStore

/** The inbox's and the archive's lists of the synced conversations, and the selection's actions on them. */
@RunWith(RobolectricTestRunner::class)
class InboxConversationsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val conversations = ConversationUseCase(context)

    private fun sync() = ContactRepository(context.contentResolver, object : domain.ConversationRepository {},
        ConversationCursorMapper(context), MessageMapper(context), AttachmentMapper(context), AndroidContactProvider(context),
        ContactMapper(ContactsSource(context)), ContactRecordMapper(context), ContactRowMapper(context), PurchaseManager(),
        PhoneNumberMatcher(context), PrefStore(context.getSharedPreferences("prefs", 0))).syncMessages()

    /**
     * The list asked for with false, as ids in the order the use case returns them, so the asserts
     * check order as well as membership.
     */
    private fun inbox() = conversations.getConversations(false).map { it.id }

    @Before
    fun setUp() {
        PhoneProviders.register()
        F_2.Y(context)
        val builder = P_2(e_2.t)
        // The nanosecond suffix gives every test its own store file, so no conversations carry
        // over from an earlier test.
        builder.name = "inbox-" + System.nanoTime() + ".realm"
        builder.c = 15L
        builder.m = true
        F_2.a0(builder.a())
        // Every test therefore starts with the four synced conversations.
        sync()
    }

    @Test
    fun inboxListsTheSyncedConversationsAndTheSelectionActionsMoveThem() {
        // The latest first: the group (MMS), the code, Bob, Alice
        assertEquals(listOf(4L, 3L, 2L, 1L), inbox())

        // SyncState takes conversation 2 off the inbox and into the list read with true, and
        // NotificationState lifts conversation 1 above the newer ones.
        SyncState(conversations).buildObservable(listOf(2L)).blockingSubscribe()
        NotificationState(conversations).buildObservable(listOf(1L)).blockingSubscribe()

        // From 4, 3, 2, 1, taking out 2 and moving 1 to the front gives 1, 4, 3.
        assertEquals(listOf(1L, 4L, 3L), inbox())
        assertEquals(listOf(2L), conversations.getConversations(true).map { it.id })
        // What the app keeps itself stays through a new sync of the phone's messages
        sync()
        assertEquals(listOf(1L, 4L, 3L), inbox())
    }

    @Test
    fun readStateAndDeletionReachThePhoneSoANewSyncKeepsThem() {
        assertTrue(conversations.getConversation(2L)!!.unread)
        // The asserts after the next sync show 2 read and 1 unread. Because the sync rereads the
        // phone's messages, these states must have been written back there and not only to the
        // store.
        ConversationState(conversations).buildObservable(listOf(2L)).blockingSubscribe()
        DraftState(conversations).buildObservable(listOf(1L)).blockingSubscribe()
        // Conversation 3 must also leave the phone's messages, or the sync would bring it back.
        // The inbox is then 4, 2, 1.
        conversations.deleteConversations(listOf(3L))

        sync()
        assertFalse(conversations.getConversation(2L)!!.unread)
        assertTrue(conversations.getConversation(1L)!!.unread)
        assertEquals(listOf(4L, 2L, 1L), inbox())
    }

    @Test
    fun searchFindsConversationsByNameFirstThenByTheirMessages() {
        // The lower-case query still finds the contact Alice Martin, in group 4 and in thread 1.
        // Name matches count no messages, so matchCount is 0 for both.
        val results = conversations.searchConversations("alice")
        assertEquals(listOf(4L, 1L), results.map { it.conversation.id })
        assertEquals(listOf(0, 0), results.map { it.matchCount })

        // This query differs in case from the body "Great, the usual place 😀", so message matching
        // ignores case too. Exactly one of thread 1's messages matches.
        val byMessage = conversations.searchConversations("the usual PLACE")
        assertEquals(listOf(1L), byMessage.map { it.conversation.id })
        assertEquals(1, byMessage[0].matchCount)
    }
}
