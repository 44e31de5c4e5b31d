package com.belmerel.emoji.sms.feature.scheduled

import android.content.Intent
import android.os.Looper
import android.telephony.SmsManager
import app.intents.ColorPickerAdapter
import app.messages.ScheduledViewModel
import com.belmerel.emoji.sms.common.HVApplication
import interactor.AddScheduledMessage
import interactor.ScheduledMessageParams
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import model.ScheduledMessage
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
class ScheduledActivityTest {

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        PhoneProviders.register()
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    /** A scheduled message is listed; "send now" from its menu sends it and takes it off the list. */
    @Test
    fun aListedScheduledMessageIsSentAtOnceFromItsMenu() {
        val context = RuntimeEnvironment.getApplication()
        AddScheduledMessage(context).execute(ScheduledMessageParams(System.currentTimeMillis() + 3_600_000, -1,
            listOf("+16505550122"), true, "Happy birthday", listOf()))
        val scheduled = Robolectric.buildActivity(ScheduledActivity::class.java, Intent(context, ScheduledActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, scheduled.messageAdapter.itemCount)

        scheduled.mBinding.messages.getChildAt(0).performClick()
        (scheduled.dialog.f as ColorPickerAdapter).clickSubject.onNext(ScheduledViewModel.SEND_NOW)
        shadowOf(Looper.getMainLooper()).idle()

        val sent = shadowOf(SmsManager.getDefault()).lastSentTextMessageParams
        assertEquals("+16505550122" to "Happy birthday", sent.destinationAddress to sent.text)
        Realm.getDefaultInstance().use { realm -> assertEquals(0, realm.where(ScheduledMessage::class.java).findAll().size) }
        assertEquals(0, scheduled.messageAdapter.itemCount)
    }
}
