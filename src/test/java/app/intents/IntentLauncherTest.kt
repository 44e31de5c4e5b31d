/*
 * Builds IntentLauncher with stub billing and notification managers, then reads each started
 * intent back from Robolectric's record of the application's started activities. Compose must name
 * ComposeActivity, carry the text and the image list, and set the new-task flag. With no images,
 * the stream extra must be absent. A dial request that no activity resolves must arrive wrapped in
 * a chooser around the ACTION_DIAL intent.
 */
package app.intents

import android.app.Application
import android.content.Intent
import android.net.Uri
import analytics.AnalyticsManagerImpl
import app.manager.NotificationManager
import app.manager.PermissionManagerImpl
import billing.BillingManager
import com.belmerel.emoji.sms.feature.blocking.BlockingActivity
import com.belmerel.emoji.sms.feature.compose.ComposeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The navigator starts the right screen, with its extras, from a plain context. */
@RunWith(RobolectricTestRunner::class)
class IntentLauncherTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val launcher = IntentLauncher(context, AnalyticsManagerImpl(), object : BillingManager {
        override suspend fun initiatePurchaseFlow(activity: android.app.Activity, sku: String) {}
        override fun refresh() {}
    }, object : NotificationManager {
        override fun createNotificationChannel(threadId: Long) {}
        override fun buildNotificationChannelId(threadId: Long) = ""
    }, PermissionManagerImpl(context))

    /**
     * nextStartedActivity removes the oldest recorded intent, so each call moves on to the next
     * one started.
     */
    private fun started(): Intent = shadowOf(context).nextStartedActivity

    @Test
    fun composeAndBlockingStartTheirScreensInANewTask() {
        val image = Uri.parse("content://media/external/images/media/7")
        launcher.composeMessage(listOf(image), "hello")
        val compose = started()
        assertEquals(ComposeActivity::class.java.name, compose.component!!.className)
        assertEquals("hello", compose.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(arrayListOf(image), compose.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM))
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from an application
        // context, not from an activity.
        assertTrue(compose.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        // No images: no stream extra.
        launcher.composeMessage(emptyList(), null)
        assertFalse(started().hasExtra(Intent.EXTRA_STREAM))

        launcher.showBlocking()
        assertEquals(BlockingActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun anIntentThatNothingHandlesGoesThroughTheChooser() {
        // Nothing in the test environment resolves a tel: dial intent, so the launcher sends it
        // through the chooser.
        launcher.callNumber("+16505550100")
        val dial = started()
        assertEquals(Intent.ACTION_CHOOSER, dial.action)
        val target = dial.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_DIAL, target.action)
        assertEquals("tel:+16505550100", target.dataString)
    }
}
