/*
 * Builds the inbox jobs the way the app's Provider factory does, by case number over a supplied
 * repository. Each job runs to completion with blockingSubscribe before the store, the phone's
 * providers and the shown notifications are checked. setUp registers the providers and points the
 * store at a new database file for each test, so no rows carry over. Tests that need messages
 * first copy them in with syncMessages.
 */
package state

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.provider.Telephony
import app.contacts.ContactsSource
import app.data.AndroidContactProvider
import app.avatar.AvatarColorPalette
import app.avatar.ConversationManager
import app.avatar.Provider
import app.emoji.ContactRepository
import app.emoji.ConversationUseCase
import app.manager.PermissionManagerImpl
import app.mapper.AttachmentMapper
import app.mapper.ContactMapper
import app.mapper.MessageMapper
import app.prefs.Preferences
import app.repository.MessageRepositoryImpl
import app.sms.query.ContactRecordMapper
import app.sms.query.ContactRowMapper
import app.sms.query.ConversationCursorMapper
import app.util3.PhoneNumberMatcher
import billing.PurchaseManager
import interactor.BillingState
import interactor.Interactor
import inject.InstanceProvider
import io.reactivex.Flowable
import io.realm.F_2
import io.realm.P_2
import io.realm.Realm
import io.realm.e_2
import model.Contact
import model.Message
import model.Recipient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import phoneproviders.PhoneProviders
import store.PrefStore

/** The inbox's jobs that the app's factories build, with what the factories hand them. */
@RunWith(RobolectricTestRunner::class)
class InboxJobsTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private val syncRepository = ContactRepository(context.contentResolver, object : domain.ConversationRepository {},
        ConversationCursorMapper(context), MessageMapper(context), AttachmentMapper(context), AndroidContactProvider(context),
        ContactMapper(ContactsSource(context)), ContactRecordMapper(context), ContactRowMapper(context), PurchaseManager(),
        PhoneNumberMatcher(context), PrefStore(context.getSharedPreferences("prefs", 0)))

    @Before
    fun setUp() {
        PhoneProviders.register()
        F_2.Y(context)
        val builder = P_2(e_2.t)
        // nanoTime makes the file name new for every test, so each test starts from an empty
        // database rather than the last test's rows.
        builder.name = "jobs-" + System.nanoTime() + ".realm"
        builder.c = 15L
        builder.m = true
        F_2.a0(builder.a())
    }

    @Test
    fun syncContactsStoresThePhonesContactsAndJoinsTheRecipientsByNumber() {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction(Realm.Transaction { store ->
                store.insertOrUpdate(listOf(Recipient().apply { id = 1; address = "+16505550111" },
                    Recipient().apply { id = 2; address = "+16505550177" }))
            })
        }

        // Built as the component builds it: the app's Provider, case 25, over the sync repository
        (Provider(InstanceProvider { syncRepository }, 25).get() as ArchiveState).buildObservable(Unit).blockingSubscribe()

        Realm.getDefaultInstance().use { realm ->
            assertEquals(3, realm.where(Contact::class.java).findAll().size)
            val recipients = realm.where(Recipient::class.java).findAll().sortedBy { it.id }
            // "(650) 555-0111" is Bob's number written another way; the other number is no one's
            assertEquals("Bob Chen", recipients[0].contact?.name)
            // A recipient whose number matches no contact is left without one.
            assertNull(recipients[1].contact)
        }
    }

    @Test
    fun markAllSeenReachesTheStoreAndThePhone() {
        // Copies the phone's messages into the store; the check below makes sure some are unseen,
        // so the later zero proves a change.
        syncRepository.syncMessages()
        Realm.getDefaultInstance().use { realm ->
            assertTrue(realm.where(Message::class.java).equalTo("seen", false).findAll().isNotEmpty())
        }

        val messages = MessageRepositoryImpl(context, PurchaseManager())
        (Provider(InstanceProvider { messages }, 20).get() as SettingsState).buildObservable(Unit).blockingSubscribe()

        Realm.getDefaultInstance().use { realm ->
            assertEquals(0, realm.where(Message::class.java).equalTo("seen", false).findAll().size)
        }
        // The mark must reach the phone's SMS provider too, leaving no row with seen = 0.
        context.contentResolver.query(Telephony.Sms.CONTENT_URI, arrayOf("_id"), "seen = 0", null, null)!!.use {
            assertEquals(0, it.count)
        }
    }

    @Test
    fun theCursorMappersReadThePhoneOnlyWithThePermissionToRead() {
        val mapper = ConversationCursorMapper(context, PermissionManagerImpl(context))
        // READ_SMS has not been granted yet, so both readers return null instead of a cursor.
        assertNull(mapper.getConversationsCursor())
        assertNull(AndroidContactProvider(context, PermissionManagerImpl(context)).getRecipientCursor())

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS)
        // The same mapper now returns a cursor, so the permission is checked on each call and not
        // once; use closes the cursor.
        mapper.getConversationsCursor().use { assertNotNull(it) }
    }

    @Test
    fun deletingConversationsTakesTheirNotificationsAwayAndUpdatesTheBadge() {
        syncRepository.syncMessages()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val conversations = ConversationUseCase(context)
        val matcher = PhoneNumberMatcher(context)
        // PrefStore reads the "prefs" file that syncRepository also uses; the second file, "p", is
        // separate.
        val prefs = Preferences(context, PrefStore(context.getSharedPreferences("prefs", 0)), context.getSharedPreferences("p", 0))
        val notifications = ConversationManager(context, AvatarColorPalette(context, matcher, prefs), conversations, prefs,
            MessageRepositoryImpl(context, PurchaseManager()), PermissionManagerImpl(context), matcher)
        var badgeUpdates = 0
        // Stands in for the badge job: Flowable.just emits one item, so each run adds exactly one
        // to badgeUpdates, and the later 1 means a single run.
        val badge = object : Interactor<Unit>() {
            override fun buildObservable(params: Unit): Flowable<*> = Flowable.just(params).doOnNext { badgeUpdates++ }
        }
        val shown = shadowOf(context.getSystemService(NotificationManager::class.java))
        // Bob's conversation has an unread message
        notifications.update(2L)
        assertEquals(1, shown.allNotifications.size)

        // For conversation 2, this job deletes the conversation, takes its notification away and
        // runs the badge job, as the checks below show.
        BillingState(conversations, notifications, badge).buildObservable(listOf(2L)).blockingSubscribe()

        assertEquals(0, shown.allNotifications.size)
        assertEquals(1, badgeUpdates)
        assertFalse(conversations.getConversations(false).any { it.id == 2L })
    }
}
