/*
 * Schedules a message from the composer and then sends it from the scheduled list, crossing
 * ComposeActivity, SettingsActivity and ScheduledActivity under Robolectric. Setup clears the
 * shadow SmsManager, registers phone providers, and makes the app the default SMS package with
 * SEND_SMS. The test picks tomorrow at 9:30 through the date and time dialogs, taps send, and
 * checks that Realm holds a ScheduledMessage but no Message with that body. It then follows the
 * intent the settings screen starts into the scheduled list, chooses send now for its one row, and
 * waits until the list is empty and the shadow SmsManager records the text to the composer's
 * address.
 */
package com.belmerel.emoji.sms.feature.scheduled

import com.belmerel.emoji.sms.idleUntil
import android.content.Intent
import android.os.Looper
import android.telephony.SmsManager
import android.view.View
import com.belmerel.emoji.sms.R
import app.intents.ColorPickerAdapter
import app.messages.ScheduledViewModel
import com.belmerel.emoji.sms.common.HVApplication
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import com.belmerel.emoji.sms.feature.compose.ComposeActivity
import com.belmerel.emoji.sms.feature.settings.SettingsActivity
import java.util.Calendar
import model.Message
import org.robolectric.shadows.ShadowDialog
import io.realm.Realm
import model.ScheduledMessage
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
        // SmsManager keeps what the tests before this one sent
        shadowOf(SmsManager.getDefault()).run { clearLastSentTextMessageParams(); clearLastSentMultimediaMessageParams() }
        PhoneProviders.register()
        // The composer sends as the default SMS app with SEND_SMS, as a user grants them
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        org.robolectric.shadows.ShadowTelephony.ShadowSms.setDefaultSmsPackage(app.packageName)
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.SEND_SMS)
    }

    /**
     * A message given a time to come in the composer is scheduled, not sent; the scheduled list
     * (the settings screen's Scheduled row) shows it, and "send now" from its menu sends it and takes it off the list.
     */
    @Test
    fun aMessageScheduledInTheComposerIsListedAndSentAtOnceFromItsMenu() {
        val context = RuntimeEnvironment.getApplication()
        // The address extra opens the composer on that number's conversation; the same number is
        // checked on the sent SMS.
        val compose = Robolectric.buildActivity(ComposeActivity::class.java,
            Intent(context, ComposeActivity::class.java).putExtra("address", "+16505550122")).setup().get()
        idleUntil { compose.viewModel.conversation.value != null } // the screen has looked up its conversation
        compose.mBinding.scheduleIcon.performClick()
        // Tomorrow keeps the chosen moment in the future whenever the run happens; Calendar.add
        // rolls the month and year, so the 31st of December becomes the 1st of January.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // Calendar.MONTH is zero-based, which is also what DatePickerDialog.updateDate takes,
            // so no offset is needed.
            updateDate(tomorrow[Calendar.YEAR], tomorrow[Calendar.MONTH], tomorrow[Calendar.DAY_OF_MONTH])
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Lets the date choice be handled before the latest dialog is read as the time picker.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            // Hour and minute of day, 9 and 30, are the values checked on the stored date below.
            updateTime(9, 30)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        compose.mBinding.message.setText("Happy birthday")
        shadowOf(Looper.getMainLooper()).idle()
        compose.mBinding.send.performClick()
        // Saving is asynchronous; waiting until a ScheduledMessage exists keeps the assertions
        // from running too early.
        idleUntil { Realm.getDefaultInstance().use { it.where(ScheduledMessage::class.java).findAll().isNotEmpty() } }
        Realm.getDefaultInstance().use { realm ->
            assertEquals(0, realm.where(Message::class.java).equalTo("body", "Happy birthday").findAll().size)
            assertEquals(listOf(9 to 30), realm.where(ScheduledMessage::class.java).findAll().map {
                // The stored date is epoch millis; read back in the default time zone it must give
                // the 9:30 picked in that zone.
                Calendar.getInstance().apply { timeInMillis = it.date }.let { at -> at[Calendar.HOUR_OF_DAY] to at[Calendar.MINUTE] }
            })
        }
        // The settings screen's Scheduled row opens the list.
        Robolectric.buildActivity(SettingsActivity::class.java).setup().get().findViewById<View>(R.id.scheduled)!!.performClick()
        // nextStartedActivity removes the intent the settings screen started from the queue, so it
        // can be read only once.
        val opened = shadowOf(context).nextStartedActivity
        val scheduled = Robolectric.buildActivity(ScheduledActivity::class.java, opened).setup().get()
        // The list fills from Realm asynchronously; one row is the single scheduled message.
        idleUntil { scheduled.messageAdapter.itemCount == 1 }

        // Tapping the first row opens its options, and the next line pushes SEND_NOW into their
        // click subject as if that entry were chosen.
        scheduled.mBinding.messages.getChildAt(0).performClick()
        (scheduled.dialog.f as ColorPickerAdapter).clickSubject.onNext(ScheduledViewModel.SEND_NOW)
        // Both the empty list and the SMS record are awaited, since removal and sending may finish
        // in either order.
        idleUntil { scheduled.messageAdapter.itemCount == 0 && shadowOf(SmsManager.getDefault()).lastSentTextMessageParams != null }

        val sent = shadowOf(SmsManager.getDefault()).lastSentTextMessageParams
        assertEquals("+16505550122" to "Happy birthday", sent.destinationAddress to sent.text)
        // Sending now removes the scheduled row rather than keeping it.
        Realm.getDefaultInstance().use { realm -> assertEquals(0, realm.where(ScheduledMessage::class.java).findAll().size) }
    }
}
