package com.belmerel.emoji.sms.data.receiver

import android.Manifest
import android.app.AlarmManager
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.telephony.SmsManager
import androidx.core.app.RemoteInput
import app.inject.ApplicationComponent
import com.google.gson.internal.p_2
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.V_2
import model.BlockedNumber
import model.Conversation
import model.Message
import model.ScheduledMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import phoneproviders.PhoneProviders

/** The receivers that the app's component injects, sent the intents the app's notifications and alarms send. */
@RunWith(RobolectricTestRunner::class)
class ReceiversTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        PhoneProviders.register()
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS)
        ApplicationComponent.getSyncRepository(p_2.v()).syncMessages()
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun send(intent: Intent) {
        app.sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun <T> read(query: (Realm) -> T): T = Realm.getDefaultInstance().use(query)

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
        assertEquals(listOf("+16505550111"), read { realm -> realm.where(BlockedNumber::class.java).findAll().map { it.address } })

        val ids = read { realm -> realm.where(Message::class.java).equalTo("threadId", 1L).findAll().map { it.id } }
        send(Intent(app, DeleteMessagesReceiver::class.java).putExtra("threadId", 1L).putExtra("messageIds", longArrayOf(ids[0])))
        assertEquals(ids.drop(1), read { realm -> realm.where(Message::class.java).equalTo("threadId", 1L).findAll().map { it.id } })
    }

    @Test
    fun theBootSetsAScheduledMessagesAlarmAgainAndTheAlarmSendsIt() {
        val date = System.currentTimeMillis() + 60 * 60 * 1000L
        read { realm ->
            realm.executeTransaction(Realm.Transaction { store ->
                store.insertOrUpdate(ScheduledMessage(5, date, -1, V_2<String>().apply { add("+16505550111") }, false, "Later", V_2<String>()))
            })
        }
        send(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))

        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        assertEquals(date, alarm.triggerAtTime)
        send(shadowOf(alarm.operation).savedIntent)
        assertEquals("Later", shadowOf(SmsManager.getDefault()).lastSentTextMessageParams.text)
        assertEquals(0, read { realm -> realm.where(ScheduledMessage::class.java).findAll().size })
    }

    @Test
    fun aReplyFromTheNotificationIsSentAndAMessageOfAnotherAppTakenIn() {
        val reply = Intent(app, RemoteMessagingReceiver::class.java).putExtra("threadId", 2L)
        RemoteInput.addResultsToIntent(arrayOf(RemoteInput.Builder("body").build()), reply, Bundle().apply { putCharSequence("body", "Quick reply") })
        send(reply)
        assertEquals("Quick reply", shadowOf(SmsManager.getDefault()).lastSentTextMessageParams.text)
        assertFalse(read { conversation(it, 2).unread })

        val written = app.contentResolver.insert(Uri.parse("content://sms/inbox"), ContentValues().apply {
            put("address", "+16505550111"); put("body", "From another app"); put("date", System.currentTimeMillis()); put("type", 1); put("thread_id", 2)
        })
        send(Intent("android.provider.action.EXTERNAL_PROVIDER_CHANGE").setClass(app, SmsProviderChangedReceiver::class.java).setData(written))
        assertEquals(2L, read { realm -> realm.where(Message::class.java).equalTo("body", "From another app").findFirst()!!.threadId })
    }
}

