/*
 * Stores an outgoing SMS, sends it through the repository, then replays the sent and delivery
 * PendingIntents that Robolectric's SmsManager captured, as ordered broadcasts with chosen result
 * codes. The status is read back from Realm through FontSource.statusOf, showing how each mix of
 * results is recorded. The io scheduler is made synchronous so repository work is done before the
 * broadcasts go.
 */
package com.belmerel.emoji.sms.data.receiver

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.telephony.SmsManager
import app.fonts.FontSource
import app.repository.MessageRepositoryImpl
import com.belmerel.emoji.sms.R
import com.belmerel.emoji.sms.common.HVApplication
import com.google.gson.internal.p_2
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.realm.F_2
import io.realm.P_2
import io.realm.Realm
import io.realm.e_2
import model.Message
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import phoneproviders.PhoneProviders

@RunWith(RobolectricTestRunner::class)
@Config(application = HVApplication::class)
class DeliveryStateTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var messages: MessageRepositoryImpl

    @Before
    fun setUp() {
        // Trampoline runs io work on the calling thread at once, so each insert and send has
        // finished when the next line runs. tearDown resets the plugins so later tests get the
        // normal scheduler.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        PhoneProviders.register()
        F_2.Y(context)
        // The name carries System.nanoTime(), so every setUp passes a .realm file name not used
        // before.
        F_2.a0(P_2(e_2.t).apply { name = "delivery-${System.nanoTime()}.realm"; c = 15L; m = true }.a())
        messages = p_2.v().getConversationRepository()
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    /** Sends a stored SMS, then reports the given result for its sending, and for its delivery when given. */
    private fun report(sent: Int, delivered: Int?): Int {
        val message = messages.insertSentSms(-1, 0, "+16505550111", "Hi", System.currentTimeMillis())
        // A freshly inserted sent SMS starts in the sending state, before any report.
        assertEquals(R.string.message_sending, FontSource.statusOf(message))
        messages.sendSms(message)
        val params = shadowOf(SmsManager.getDefault()).lastSentTextMessageParams
        // The sent report always goes first. A delivery report is added only when a code is given:
        // report(RESULT_OK, null) replays one broadcast, and report(RESULT_OK, RESULT_OK) replays
        // two, sent first.
        val reports = listOf(params.sentIntent to sent) + listOfNotNull(delivered?.let { params.deliveryIntent to it })
        reports.forEach { (pending, result) ->
            context.sendOrderedBroadcast(shadowOf(pending).savedIntent, null, null, null, result, null, null)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The message is looked up again by id in a new Realm instance, which use closes once the
        // status is read.
        return Realm.getDefaultInstance().use { realm ->
            FontSource.statusOf(realm.where(Message::class.java).equalTo("id", message.id).findFirst()!!)
        }
    }

    @Test
    fun theStateFollowsThePhonesReports() {
        assertEquals(R.string.message_sent, report(Activity.RESULT_OK, null))
        assertEquals(R.string.message_delivered, report(Activity.RESULT_OK, Activity.RESULT_OK))
        assertEquals(R.string.message_failed, report(SmsManager.RESULT_ERROR_GENERIC_FAILURE, null))
        // A delivery reported as cancelled marks the message failed even though its sending
        // succeeded.
        assertEquals(R.string.message_failed, report(Activity.RESULT_OK, Activity.RESULT_CANCELED))
    }
}
