/*
 * Exercises the app's broadcast receivers under Robolectric. Each test first syncs the phone's
 * test messages into Realm, then sends the intents that notifications, alarms, boot and the
 * telephony stack send. It reads Realm and the shadow SmsManager, AlarmManager and
 * NotificationManager to see the effect. send delivers a broadcast and drains the main looper;
 * read opens a Realm instance for one query only. The io scheduler is synchronous, except in the
 * goAsync test, which swaps in a TestScheduler to control when work runs.
 */
package com.belmerel.emoji.sms.data.receiver

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Telephony
import android.telephony.SmsManager
import androidx.core.app.RemoteInput
import app.inject.ApplicationComponent
import app.prefs.Preferences
import com.google.gson.internal.p_2
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import io.realm.Realm
import io.realm.V_2
import model.BlockedNumber
import model.Conversation
import model.Message
import model.ScheduledMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import phoneproviders.PhoneProviders
import device.ManagerHolder

/** The receivers that the app's component injects, sent the intents the app's notifications and alarms send. */
@RunWith(RobolectricTestRunner::class)
class ReceiversTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Io work runs at once on the caller, so a broadcast's work is done when the main looper
        // is idle. aReceiverFinishesItsBroadcastWhenItsWorkIsDone swaps this for a TestScheduler.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        PhoneProviders.register()
        // These permissions are granted before the sync reads the phone's SMS and contacts, and
        // before notifications are posted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS, Manifest.permission.POST_NOTIFICATIONS)
        // Fills Realm from the phone providers registered just above. The tests below use its
        // threads 1 and 2, with thread 2 unread at first.
        ApplicationComponent.getSyncRepository(p_2.v()).syncMessages()
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun send(intent: Intent) {
        app.sendBroadcast(intent)
        // Receivers run on the main looper, so idling it delivers the broadcast, and any
        // main-thread work it posts, before the caller reads Realm.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The Realm instance is closed by use right after the query. query must therefore return
     * copied values, such as a boolean or a mapped list, not live Realm objects.
     */
    private fun <T> read(query: (Realm) -> T): T = Realm.getDefaultInstance().use(query)

    /**
     * findFirst()!! makes a missing conversation fail the test at once with a
     * NullPointerException.
     */
    private fun conversation(realm: Realm, id: Long) = realm.where(Conversation::class.java).equalTo("id", id).findFirst()!!

    @Test
    fun theNotificationActionsMarkReadArchiveBlockAndDelete() {
        assertTrue(read { conversation(it, 2).unread })
        send(Intent(app, MarkReadReceiver::class.java).putExtra("threadId", 2L))
        assertFalse(read { conversation(it, 2).unread })

        send(Intent(app, MarkArchivedReceiver::class.java).putExtra("threadId", 1L))
        assertTrue(read { conversation(it, 1).archived })

        send(Intent(app, BlockThreadReceiver::class.java).putExtra("threadId", 2L))
        assertTrue(read { conversation(it, 2).blocked })
        // Blocking the thread stores its recipient as a BlockedNumber, so the list holds that
        // single address.
        assertEquals(listOf("+16505550111"), read { realm -> realm.where(BlockedNumber::class.java).findAll().map { it.address } })

        val ids = read { realm -> realm.where(Message::class.java).equalTo("threadId", 1L).findAll().map { it.id } }
        // Only the first message id is passed, so the thread must keep the rest in order: ids [a,
        // b, c] must end as [b, c].
        send(Intent(app, DeleteMessagesReceiver::class.java).putExtra("threadId", 1L).putExtra("messageIds", longArrayOf(ids[0])))
        assertEquals(ids.drop(1), read { realm -> realm.where(Message::class.java).equalTo("threadId", 1L).findAll().map { it.id } })
    }

    /** A receiver holds its broadcast (goAsync) until the work that it hands to the io thread is done, or has failed. */
    @Test
    fun aReceiverFinishesItsBroadcastWhenItsWorkIsDone() {
        val io = TestScheduler()
        RxJavaPlugins.setIoSchedulerHandler { io }
        var finished = 0
        // An ordered broadcast's final receiver runs only after the target receiver's broadcast
        // has finished. Counting its calls shows when the receiver completed the result it took
        // with goAsync.
        fun markRead(threadId: Long) = app.sendOrderedBroadcast(Intent(app, MarkReadReceiver::class.java).putExtra("threadId", threadId), null,
            object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) { finished++ }
            }, null, 0, null, null)
        markRead(2L)
        shadowOf(Looper.getMainLooper()).idle()
        // Nothing has finished yet: the mark-read work is queued on the TestScheduler and has not
        // run.
        assertEquals(0, finished)
        // triggerActions runs the queued io work. The next idle delivers the finish and calls the
        // final receiver.
        io.triggerActions()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, finished)
        assertFalse(read { conversation(it, 2).unread })

        // The phone's messages can't be written: the work fails, and the broadcast is finished all the same
        Robolectric.setupContentProvider(UnwritableSms::class.java, "sms")
        markRead(1L)
        shadowOf(Looper.getMainLooper()).idle()
        io.triggerActions()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, finished)
    }

    /** The phone's SMS provider, which fails every write. */
    class UnwritableSms : phoneproviders.SmsProvider() {
        /**
         * Only update is overridden, so queries keep the inherited provider's behaviour and only
         * writes fail.
         */
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int =
            throw IllegalStateException("The phone's messages can't be written")
    }

    @Test
    fun theBootSetsAScheduledMessagesAlarmAgainAndTheAlarmSendsIt() {
        // One hour ahead, so the alarm is still in the future when the boot broadcast sets it
        // again.
        val date = System.currentTimeMillis() + 60 * 60 * 1000L
        read { realm ->
            realm.executeTransaction(Realm.Transaction { store ->
                store.insertOrUpdate(ScheduledMessage(5, date, -1, V_2<String>().apply { add("+16505550111") }, false, "Later", V_2<String>()))
            })
        }
        // setPackage limits the boot broadcast to this app's receivers.
        send(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))

        // single() fails if the boot set no alarm or more than one, so exactly one alarm must
        // stand for the one stored message.
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        assertEquals(date, alarm.triggerAtTime)
        // The alarm's PendingIntent is replayed as a broadcast, the way AlarmManager would fire
        // it.
        send(shadowOf(alarm.operation).savedIntent)
        assertEquals("Later", shadowOf(SmsManager.getDefault()).lastSentTextMessageParams.text)
        // Once sent, the scheduled message is removed from Realm, so none is left.
        assertEquals(0, read { realm -> realm.where(ScheduledMessage::class.java).findAll().size })
    }

    /**
     * A getter, so the provider is read again on each use. The cast reaches the typed settings.
     */
    private val prefs get() = p_2.v().clientProvider.get() as Preferences

    /**
     * The thread id, narrowed to Int, serves as the notification id in the lookup.
     */
    private fun notification(threadId: Long) = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(threadId.toInt())

    /** An SMS from +16505550199 ("Hi") as the phone hands it to the default app. */
    private fun receiveSms() {
        val pdu = "00040B916105550591F9000042600101010100" + "02C834"
        // Each pair of hex characters becomes one byte. The array is half the string's length, and
        // characters 2i and 2i+1 are parsed in base 16; a pair FF, for example, becomes the byte
        // -1 after toByte.
        val bytes = ByteArray(pdu.length / 2) { pdu.substring(2 * it, 2 * it + 2).toInt(16).toByte() }
        // SMS_DELIVER is the action that only the default SMS app receives. pdus holds an array
        // with one PDU, and format names its encoding.
        send(Intent("android.provider.Telephony.SMS_DELIVER").setClass(app, SmsReceiver::class.java)
            .putExtra("pdus", arrayOf<Any>(bytes)).putExtra("format", "3gpp"))
    }

    @Test
    fun anIncomingSmsIsNotifiedWithTheButtonsSetAndEachDoesItsWork() {
        // The titles asserted below tie these values to buttons: slot 1 set to 5 shows Mark read,
        // and slot 2 set to 2 shows Delete.
        prefs.notifAction1.set(5)
        prefs.notifAction2.set(2)
        receiveSms()
        // The thread id is not known in advance, so it is read from the stored incoming message.
        val threadId = read { realm -> realm.where(Message::class.java).equalTo("body", "Hi").findFirst()!!.threadId }
        val actions = notification(threadId).actions
        assertEquals(listOf("Mark read", "Delete"), actions.map { it.title.toString() })
        assertEquals("Hi", notification(threadId).extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // Mark read marks the conversation read and cancels its notification, as the next two
        // checks show.
        actions[0].actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(read { conversation(it, threadId).unread })
        assertNull(notification(threadId))
        // The Delete intent was taken from the notification before it was cancelled. Sending it
        // still removes every message of the thread.
        actions[1].actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, read { realm -> realm.where(Message::class.java).equalTo("threadId", threadId).findAll().size })
    }

    /** An SMS to the conversation open in the composer (the component's active one) comes in read and is not notified. */
    @Test
    fun anIncomingSmsToTheOpenConversationIsReadAndNotNotified() {
        val threadId = Telephony.Threads.getOrCreateThreadId(app, "+16505550199")
        (p_2.v().managerProvider.get() as ManagerHolder).activeConversation = threadId
        receiveSms()
        assertNull(notification(threadId))
        assertFalse(read { conversation(it, threadId).unread })
    }

    /** The conversation's own settings: with its notifications off an SMS posts none; its channel (made as its settings' channel row makes it) vibrates (as by default) and, with no sound set, is silent. */
    @Test
    fun anIncomingSmsFollowsItsConversationsNotificationSettings() {
        val threadId = Telephony.Threads.getOrCreateThreadId(app, "+16505550199")
        // Notifications are turned off for this thread only, so the first incoming SMS must post
        // nothing.
        prefs.notifications(threadId).set(false)
        receiveSms()
        assertNull(notification(threadId))

        prefs.notifications(threadId).set(true)
        prefs.ringtone(threadId).set("")
        // The channel is made before the second SMS arrives. The notification then posts to it,
        // and its id is notifications_default_ followed by the thread id.
        p_2.v().getConversationManager().createNotificationChannel(threadId)
        receiveSms()
        val channel = app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel(notification(threadId).channelId)
        assertEquals("notifications_default_$threadId", channel.id)
        assertTrue(channel.shouldVibrate())
        assertNull(channel.sound)
    }

    @Test
    fun aReplyFromTheNotificationIsSentAndAMessageOfAnotherAppTakenIn() {
        // notifAction3 set to 6 gives the notification a single action, the reply, which single()
        // takes below.
        prefs.notifAction3.set(6)
        // update(2L) posts thread 2's notification from the synced data, with no incoming SMS.
        p_2.v().getConversationManager().update(2L)
        val reply = notification(2L).actions.single()
        val typed = Intent()
        // The typed text is stored under the remote input's key body, in the results bundle that
        // the platform's RemoteInput adds to the fill-in intent.
        android.app.RemoteInput.addResultsToIntent(reply.remoteInputs, typed, Bundle().apply { putCharSequence("body", "Quick reply") })
        // The fill-in intent's results are merged into the action's PendingIntent when it is sent.
        reply.actionIntent.send(app, 0, typed)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Quick reply", shadowOf(SmsManager.getDefault()).lastSentTextMessageParams.text)
        // Replying also marks the conversation read.
        assertFalse(read { conversation(it, 2).unread })

        // A row written straight into the phone's inbox, in thread 2, as another app would write
        // it.
        val written = app.contentResolver.insert(Uri.parse("content://sms/inbox"), ContentValues().apply {
            put("address", "+16505550111"); put("body", "From another app"); put("date", System.currentTimeMillis()); put("type", 1); put("thread_id", 2)
        })
        // The change broadcast carries the uri that the insert returned. The receiver then takes
        // that message into Realm in thread 2.
        send(Intent("android.provider.action.EXTERNAL_PROVIDER_CHANGE").setClass(app, SmsProviderChangedReceiver::class.java).setData(written))
        assertEquals(2L, read { realm -> realm.where(Message::class.java).equalTo("body", "From another app").findFirst()!!.threadId })
    }
}

