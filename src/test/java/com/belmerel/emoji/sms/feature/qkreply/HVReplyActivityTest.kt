/*
 * Follows a message from sync to notification to quick reply under Robolectric on the app's own
 * application class. Setup clears the shadow SmsManager, registers the phone providers and grants
 * the SMS, contacts and notification permissions the flow checks. The test syncs messages into
 * Realm, finds the thread of one known address, has that conversation's notification posted and
 * launches the quick-reply activity from the notification's content intent. It then types and
 * sends, polls until both the SMS send and the stored Realm row appear, and checks the recipient,
 * the text, a single stored copy and that the screen finishes.
 */
package com.belmerel.emoji.sms.feature.qkreply

import com.belmerel.emoji.sms.idleUntil
import android.Manifest
import android.app.NotificationManager
import android.os.Looper
import android.telephony.SmsManager
import com.belmerel.emoji.sms.common.HVApplication
import com.google.gson.internal.p_2
import io.realm.Realm
import model.Message
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import phoneproviders.PhoneProviders
import app.inject.ApplicationComponent

@RunWith(RobolectricTestRunner::class)
@Config(application = HVApplication::class)
class HVReplyActivityTest {

    @Before
    fun setUp() {
        // SmsManager keeps what the tests before this one sent
        shadowOf(SmsManager.getDefault()).run { clearLastSentTextMessageParams(); clearLastSentMultimediaMessageParams() }
        PhoneProviders.register()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS, Manifest.permission.SEND_SMS, Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * The notification of a thread's unread message opens the quick reply (its setting is on by
     * default), which sends to the thread's recipient, stores the reply and closes.
     */
    @Test
    fun theNotificationsQuickReplyGoesToTheThreadsRecipient() {
        // The address +16505550111 must be among the synced messages, or findFirst returns null
        // and the !! throws.
        ApplicationComponent.getSyncRepository(p_2.v()).syncMessages()
        val threadId = Realm.getDefaultInstance().use { realm ->
            realm.where(Message::class.java).equalTo("address", "+16505550111").findFirst()!!.threadId
        }
        // The lookup below assumes the notification is posted under the thread id converted to
        // Int.
        p_2.v().getConversationManager().update(threadId)
        val notification = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
            .getNotification(threadId.toInt())
        // savedIntent is the Intent held inside the PendingIntent, so launching with it reproduces
        // a tap on the notification.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(HVReplyActivity::class.java.name, intent.component!!.className)
        val reply = Robolectric.buildActivity(HVReplyActivity::class.java, intent).setup().get()
        reply.mBinding.message.setText("Quick one")
        // Idles so the text change is handled before the send tap.
        shadowOf(Looper.getMainLooper()).idle()
        reply.mBinding.send.performClick()
        // Sending and storing finish off the main thread, so both conditions are polled rather
        // than asserted after one idle.
        idleUntil {
            shadowOf(SmsManager.getDefault()).lastSentTextMessageParams != null &&
                Realm.getDefaultInstance().use { it.where(Message::class.java).equalTo("body", "Quick one").findAll().isNotEmpty() }
        }

        val sent = shadowOf(SmsManager.getDefault()).lastSentTextMessageParams
        assertEquals("+16505550111" to "Quick one", sent.destinationAddress to sent.text)
        Realm.getDefaultInstance().use { realm ->
            assertEquals(1, realm.where(Message::class.java).equalTo("threadId", threadId).equalTo("body", "Quick one").findAll().size)
        }
        assertTrue(reply.isFinishing)
    }
}
