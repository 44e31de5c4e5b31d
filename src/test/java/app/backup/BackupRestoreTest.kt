/*
 * Runs the backup controller end to end on a fresh database for each test. Backup files are
 * written in the same JSON form the backup task produces, restored with performRestore, and
 * checked by querying this test's realm. Progress is read from or set on restoreProgress and
 * backupProgress. A restore must skip messages already stored and must do nothing while a backup
 * is saving, and a separate test checks the per-conversation age count used by auto-delete.
 */
package app.backup

import android.content.Context
import app.callbacks.DispatchingAction
import app.contacts.ContactsSource
import app.data.AndroidContactProvider
import app.domain.BackupProgress
import app.emoji.Backup
import app.emoji.BackupController
import app.emoji.BackupMapper
import app.emoji.ContactRepository
import app.emoji.MessageStore
import app.interactor.SyncState
import app.mapper.AttachmentMapper
import app.mapper.ContactMapper
import app.mapper.MessageMapper
import app.repository.BackupMessage
import app.sms.query.ContactRecordMapper
import app.sms.query.ContactRowMapper
import app.sms.query.ConversationCursorMapper
import app.util3.PhoneNumberMatcher
import billing.PurchaseManager
import com.squareup.moshi.Moshi
import io.realm.F_2
import io.realm.P_2
import io.realm.Realm
import io.realm.e_2
import model.Conversation
import model.Message
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import phoneproviders.PhoneProviders
import store.PrefStore
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BackupRestoreTest {
    private lateinit var context: Context
    private lateinit var realm: Realm
    private lateinit var backups: BackupController

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        PhoneProviders.register()
        F_2.Y(context)
        val builder = P_2(e_2.t)
        // A name made unique with nanoTime gives each test its own database file, so messages
        // never carry over between tests.
        builder.name = "backup-" + System.nanoTime() + ".realm"
        builder.c = 15L
        builder.m = true
        F_2.a0(builder.a())
        val sync = ContactRepository(context.contentResolver, object : domain.ConversationRepository {},
            ConversationCursorMapper(context), MessageMapper(context), AttachmentMapper(context),
            AndroidContactProvider(context), ContactMapper(ContactsSource(context)), ContactRecordMapper(context),
            ContactRowMapper(context), PurchaseManager(), PhoneNumberMatcher(context),
            PrefStore(context.getSharedPreferences("prefs", 0)))
        backups = BackupController(context, Moshi.Builder().build(), sync)
        realm = Realm.getDefaultInstance()
    }

    @After
    fun tearDown() {
        // Closes the instance opened in setUp; each getDefaultInstance call needs its own close.
        realm.close()
    }

    /** A backup file as the backup task writes it (Backup of BackupMessages, through moshi). */
    private fun writeBackup(name: String, vararg bodies: String): File {
        // Every message shares one address and differs by body, with dates one millisecond apart
        // per index.
        val messages = bodies.mapIndexed { index, body ->
            BackupMessage(1, "+16505550999", 1718000000000L + index, 1718000000000L + index, true, -1, body, false, -1)
        }
        backups.backupDirectory.mkdirs()
        val file = File(backups.backupDirectory, name)
        file.writeText(backups.moshi.adapter(Backup::class.java).toJson(Backup(messages, messages.size)))
        return file
    }

    @Test
    fun backupFilesAreListedAndARestoreBringsTheirMessagesIntoTheConversations() {
        val file = writeBackup("backup-20240610101010.json", "First restored", "Second restored")
        // A file that is not a backup sits beside the backup, and the listing must skip it.
        File(backups.backupDirectory, "notes.txt").writeText("not a backup")

        // The backup screen's chain: the folder's files, then the backups they hold
        val files = BackupMapper(backups, 0).invoke(backups.backupDirectory.absolutePath)
        val listed = BackupMapper(backups, 1).invoke(files) as List<*>
        // Only the JSON backup is listed, and it reports its two messages.
        assertEquals(1, listed.size)
        assertEquals(2, (listed[0] as app.emoji.BackupFile).messages)

        // Subscribed before the restore. Element 0 is whatever the subject emits on subscribing,
        // so the restore's first state, Parsing, sits at index 1.
        val progress = backups.restoreProgress.test()
        backups.performRestore(file.path)
        // refresh brings this realm up to date with the writes the restore committed, before the
        // query runs.
        realm.refresh()

        val restored = realm.where(Message::class.java).equalTo("address", "+16505550999").findAll().map { it.body }
        assertEquals(listOf("First restored", "Second restored"), restored.sorted())
        val states = progress.values()
        assertTrue(states[1] is BackupProgress.Parsing)
        assertTrue(states.any { it is BackupProgress.Running && it.max == 2 })
        assertTrue(states.last() is BackupProgress.Finished)
    }

    @Test
    fun aRestoreWritesOnlyTheMessagesThatThePhoneDoesNotHoldYet() {
        backups.performRestore(writeBackup("backup-20240610101012.json", "First restored").path)
        backups.restoreProgress.onNext(BackupProgress.Idle()) // as the timer does a second after the restore
        // The second backup repeats the first body and adds one more; exactly two rows afterwards
        // means the repeat was not written again.
        backups.performRestore(writeBackup("backup-20240610101013.json", "First restored", "Second restored").path)
        realm.refresh()

        val restored = realm.where(Message::class.java).equalTo("address", "+16505550999").findAll().map { it.body }
        assertEquals(listOf("First restored", "Second restored"), restored.sorted())
    }

    @Test
    fun aRestoreOfTheBackupOfThePhoneWritesNoMessageAgainTheMmsIncluded() {
        // Loads the phone's messages into the database before the backup is taken.
        backups.syncRepository!!.syncMessages()
        DispatchingAction(15, SyncState(backups)).invoke(Unit)
        backups.backupProgress.onNext(BackupProgress.Idle()) // as the timer does a second after the backup
        // A snapshot of every message's thread, type, address, date and text plus every
        // conversation id, each list sorted so only content is compared.
        fun stored() = realm.where(Message::class.java).findAll().map { "${it.threadId} ${it.type} ${it.address} ${it.date} ${it.text}" }.sorted() +
            realm.where(Conversation::class.java).findAll().map { it.id.toString() }.sorted()
        realm.refresh()
        val before = stored()
        // Two MMS rows in the snapshot make sure MMS are part of what must survive the round trip
        // unchanged.
        assertEquals(2, before.count { it.contains(" mms ") })

        // Restores the file whose name sorts last in the backup folder.
        backups.performRestore(backups.backupDirectory.listFiles()!!.maxByOrNull { it.name }!!.path)
        realm.refresh()
        assertTrue(backups.restoreProgress.value is BackupProgress.Finished)

        // An equal snapshot means the restore neither duplicated nor changed any message or
        // conversation.
        assertEquals(before, stored())
    }

    @Test
    fun aRestoreDoesNothingWhileABackupRuns() {
        val file = writeBackup("backup-20240610101011.json", "Never restored")
        // Marks a backup as saving, so the restore below must leave both the database and
        // restoreProgress untouched.
        backups.backupProgress.onNext(BackupProgress.Saving())

        backups.performRestore(file.path)
        realm.refresh()

        assertEquals(0, realm.where(Message::class.java).equalTo("address", "+16505550999").findAll().size)
        assertTrue(backups.restoreProgress.value is BackupProgress.Idle)
    }

    @Test
    fun autoDeleteCountsTheMessagesOlderThanTheAgePerConversation() {
        val day = 24 * 60 * 60 * 1000L
        val now = System.currentTimeMillis()
        realm.executeTransaction(Realm.Transaction { store ->
            store.insertOrUpdate(Message(id = 1, threadId = 7, date = now - 40 * day))
            store.insertOrUpdate(Message(id = 2, threadId = 7, date = now - 31 * day))
            store.insertOrUpdate(Message(id = 3, threadId = 7, date = now - 2 * day))
            store.insertOrUpdate(Message(id = 4, threadId = 8, date = now - 100 * day))
        })

        // With an age of 30 days, thread 7 counts its 40- and 31-day-old messages but not the
        // 2-day-old one, and thread 8 counts its single message. With 365 days no thread
        // qualifies, and such threads are left out of the map rather than mapped to zero.
        assertEquals(mapOf(7L to 2, 8L to 1), MessageStore().countMessagesOlderThan(30))
        assertEquals(emptyMap<Long, Int>(), MessageStore().countMessagesOlderThan(365))
    }
}
