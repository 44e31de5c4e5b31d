/*
 * Runs HeadlessSmsSendService, the handler of respond-via-message intents, through Robolectric's
 * IntentService controller, and checks what reaches SmsManager and Realm. A blank reply and a real
 * one are sent in turn; only the real one may be sent and stored.
 */
package com.belmerel.emoji.sms.data.service

import android.content.Intent
import com.belmerel.emoji.sms.common.HVApplication
import android.net.Uri
import android.telephony.SmsManager
import android.telephony.TelephonyManager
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import phoneproviders.PhoneProviders

@RunWith(RobolectricTestRunner::class)
@Config(application = HVApplication::class)
class HeadlessSmsSendServiceTest {

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        PhoneProviders.register()
        F_2.Y(RuntimeEnvironment.getApplication())
        // A new .realm name per setUp, so the store that the one-message check below reads starts
        // with none from earlier runs.
        F_2.a0(P_2(e_2.t).apply { name = "headless-${System.nanoTime()}.realm"; c = 15L; m = true }.a())
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun respond(uri: String, text: String?) {
        // The recipient comes from the uri, and the reply text from EXTRA_TEXT.
        val intent = Intent(TelephonyManager.ACTION_RESPOND_VIA_MESSAGE, Uri.parse(uri)).putExtra(Intent.EXTRA_TEXT, text)
        val controller = Robolectric.buildIntentService(HeadlessSmsSendService::class.java, intent)
        // create followed by handleIntent runs the service's work on the test thread, so the send
        // is done when respond returns.
        controller.create().handleIntent()
    }

    @Test
    fun aQuickResponseIsSentToTheCallerAndABlankOneIsNot() {
        respond("smsto:+16505550122", "  ")
        // The number is taken from the smsto: uri's path. What is sent is the EXTRA_TEXT value,
        // not the query's body=x.
        respond("smsto:+16505550122?body=x", "Can't talk now")

        // lastSentTextMessageParams keeps only the latest send. The Realm check below is what
        // shows that the blank reply stored nothing.
        val sent = shadowOf(SmsManager.getDefault()).lastSentTextMessageParams
        assertEquals("+16505550122", sent.destinationAddress)
        assertEquals("Can't talk now", sent.text)
        Realm.getDefaultInstance().use { realm ->
            assertEquals(listOf("Can't talk now"), realm.where(Message::class.java).findAll().map { it.body })
        }
    }
}
