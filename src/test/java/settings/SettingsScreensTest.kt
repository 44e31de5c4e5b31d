/*
 * Robolectric tests that start each settings screen from a row of SettingsActivity, drive its
 * dialogs and lists with clicks, then check what reached the stored preferences, the views, the
 * job scheduler, Realm and the notification manager. setUp swaps the RxJava io scheduler for a
 * trampoline and reads the shared Preferences, and tearDown undoes the swap. The helpers open,
 * pick and answerYes each idle the main looper after a click, so posted work has run before the
 * next lookup or assert. Tests that wait on real background threads poll in short sleeps between
 * idles.
 */
package settings

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.avatar.AvatarColorPalette
import app.bubble.BubbleSettingsFragment
import app.emoji.ConversationUseCase
import app.inject.ApplicationComponent
import app.prefs.Preferences
import com.belmerel.emoji.sms.R
import com.belmerel.emoji.sms.common.widget.ChatView
import com.belmerel.emoji.sms.data.receiver.SmsReceiver
import com.belmerel.emoji.sms.data.service.AutoDeleteService
import com.belmerel.emoji.sms.feature.backup.RestoreBackupService
import com.belmerel.emoji.sms.feature.blocking.BlockingActivity
import com.belmerel.emoji.sms.feature.settings.SettingsActivity
import com.belmerel.emoji.sms.feature.settings.bubble.BubbleActivity
import com.google.gson.internal.p_2
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import model.Conversation
import model.Message
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import phoneproviders.PhoneProviders
import java.io.File

/** The settings screens as the settings screen opens them, under the app's own start (HVApplication). */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Assigned in setUp, so reading it from a property initializer would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var prefs: Preferences

    @Before
    fun setUp() {
        // Schedulers.io() work then runs on the calling thread, so a save that a click starts has
        // finished when the click returns.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        PhoneProviders.register()
        // Granted through the shadow, so permission checks for these three pass without any
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS, Manifest.permission.POST_NOTIFICATIONS)
        // The cast throws ClassCastException if the provider yields another type.
        prefs = p_2.v().clientProvider.get() as Preferences
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    /**
     * Runs every task queued on the main looper, such as dialog shows and adapter updates posted
     * by a click.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Taps a row of the settings screen and opens the screen that it starts. */
    private fun open(row: Int): Activity {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        idle()
        settings.findViewById<View>(row)!!.performClick()
        idle()
        // Takes the oldest intent started so far; if the row started nothing this is null and the
        // next lines throw.
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * match, or null when nothing under the view has that type.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    /**
     * Gathers the text of every TextView under the view in child order, including subclasses such
     * as EditText and Button.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Picks the item at index in the list of the dialog shown last. */
    private fun pick(index: Int) {
        // Throws if no dialog was shown or it holds no RecyclerView.
        val list = find(ShadowDialog.getLatestDialog().window!!.decorView, RecyclerView::class.java)!!
        // A RecyclerView creates child views only while it lays out, so it is measured and laid
        // out by hand (1000 wide, up to 3000 tall); index must fall among the rows that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1000, 3000)
        list.getChildAt(index).performClick()
        idle()
    }

    /**
     * The cast throws if the last dialog is not an AlertDialog.
     */
    private fun answerYes() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun theBubbleScreenSavesTheStyleAndTheColoursThatTheThemeReads() {
        // Seeding values before the screen opens makes the preview prove it reads stored values
        // rather than defaults.
        Preferences.bubbleStyle(prefs, 0L, 3).set("STYLE_5")
        prefs.sentTextColor(0L).set(0xFFFFEB3B.toInt())
        val activity = open(R.id.bubble) as BubbleActivity
        // The fragment's presenter supplies the colour list the picks are checked against.
        val screen = activity.router.router.backstack[0].controller as BubbleSettingsFragment
        // the preview shows both bubbles in the saved style and colours
        val preview = activity.findViewById<ViewGroup>(R.id.bubble_chat_view)!!
        val received = preview.getChildAt(0) as ChatView
        val sent = preview.getChildAt(1) as ChatView
        assertEquals(listOf("STYLE_5", "STYLE_5"), listOf(received.chatDraw.styleName, sent.chatDraw.styleName))
        assertEquals(0xFFFFEB3B.toInt(), sent.currentTextColor)
        assertEquals(prefs.receivedTextColor(0L).get(), received.currentTextColor)

        // and changes as a colour and a style are picked
        activity.findViewById<View>(R.id.linear_bubble_sent)!!.performClick()
        // Picking position 2 in the colour dialog must give the sent bubble bubbleColors[2].
        pick(2)
        assertEquals(screen.presenter.bubbleColors[2].toList(), sent.chatDraw.incomingColors.toList())
        // Position 2 in the style list is expected to be STYLE_3.
        activity.findViewById<RecyclerView>(R.id.bubble_styles)!!.getChildAt(2).performClick()
        assertEquals("STYLE_3", sent.chatDraw.styleName)
        (activity.mBinding.i as View).performClick()

        // The click just above both saves and closes, so the checks below read the stored values
        // and the palette.
        assertTrue(activity.isFinishing)
        assertEquals("STYLE_3", Preferences.bubbleStyle(prefs, 0L, 3).get())
        val palette = p_2.v().avatarColorPalette.get() as AvatarColorPalette
        // The picked colour must also reach the palette's end colours, not only the preference.
        assertEquals(screen.presenter.bubbleColors[2].toList(), palette.getEndColors(null).toList())
        // a conversation's bubble, drawn after the save, takes the saved style
        assertEquals("STYLE_3", ChatView(app).chatDraw.styleName)
    }

    /** Rate the app opens the app's page in the store. */
    @Test
    fun rateTheAppOpensTheAppsPageInTheStore() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        idle()
        settings.findViewById<View>(R.id.rate_app)!!.performClick()
        idle()
        val started = shadowOf(app).nextStartedActivity
        // A store intent wrapped in a chooser carries the real one in EXTRA_INTENT; otherwise the
        // started intent is checked directly.
        val page = started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: started
        assertEquals(Uri.parse("market://details?id=" + app.packageName), page.data)
    }

    /** Recreated (turned), the bubble screen saves the style picked on the screen that it shows. */
    @Test
    fun theBubbleScreenRecreatedSavesWhatIsPickedOnIt() {
        // The controller is kept rather than the activity, because after recreate get() returns
        // the new instance.
        val bubble = Robolectric.buildActivity(BubbleActivity::class.java).setup()
        idle()
        // Destroys and rebuilds the activity as a rotation would, so the clicks below check that
        // the rebuilt screen is wired to the save.
        bubble.recreate()
        idle()
        bubble.get().findViewById<RecyclerView>(R.id.bubble_styles)!!.getChildAt(2).performClick()
        (bubble.get().mBinding.i as View).performClick()

        assertEquals("STYLE_3", Preferences.bubbleStyle(prefs, 0L, 3).get())
    }

    @Test
    fun theFontAndSwipeScreensStoreWhatIsPicked() {
        val font = open(R.id.font)
        font.findViewById<View>(R.id.text_size_row)!!.performClick()
        // The stored text size equals the picked position, and the summary shows text_sizes at
        // that same position.
        pick(3)
        font.findViewById<View>(R.id.font_row)!!.performClick()
        pick(1)
        assertEquals(3, prefs.textSize.get())
        assertEquals(app.resources.getStringArray(R.array.text_sizes)[3], font.findViewById<TextView>(R.id.text_size_summary)!!.text.toString())
        // Position 1 in the font dialog is expected to store 2, so this value is not the raw
        // position.
        assertEquals(2, Preferences.fontEnabled(prefs, 0L, 3).get())
        assertEquals(prefs.fontFamily.get(), font.findViewById<TextView>(R.id.font_name)!!.text.toString())

        val swipe = open(R.id.swipe_action)
        swipe.findViewById<View>(R.id.swipe_right)!!.performClick()
        pick(2)
        assertEquals(2, prefs.swipeRight.get())
        // The label comes from swipe_actions at the picked position 2.
        assertEquals(app.resources.getStringArray(R.array.swipe_actions)[2], swipe.findViewById<TextView>(R.id.swipe_right_label)!!.text.toString())
    }

    @Test
    fun anAutoDeleteAgeIsConfirmedStoredAndAppliedByTheAutoDeleteJob() {
        // With real io threads again, the loop further down has to poll for the confirmation.
        RxJavaPlugins.reset() // the age's count is read off the main thread while the question waits on it
        // 24 × 60 × 60 × 1000 = 86,400,000 ms.
        val day = 24 * 60 * 60 * 1000L
        // Conversation 9's last message is 40 days old and conversation 10's is 2 days old, so a
        // 30-day age should remove only message 900.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction(Realm.Transaction { store ->
                store.insertOrUpdate(Conversation(id = 9, lastMessage = Message(id = 900, threadId = 9, date = System.currentTimeMillis() - 40 * day)))
                store.insertOrUpdate(Conversation(id = 10, lastMessage = Message(id = 901, threadId = 10, date = System.currentTimeMillis() - 2 * day)))
            })
        }
        val screen = open(R.id.general)
        screen.findViewById<View>(R.id.pref_auto_delete)!!.performClick()
        // Kept so the loop below can tell when another dialog has replaced the age list.
        val ages = ShadowDialog.getLatestDialog()
        // Position 2 is expected to mean 30 days.
        pick(2)
        // Sleeps 20 ms and idles until the confirmation that the background count posts is shown.
        while (ShadowDialog.getLatestDialog() === ages) { Thread.sleep(20); idle() }
        answerYes()
        val jobs = app.getSystemService(JobScheduler::class.java)!!
        // Up to 50 rounds of 20 ms; once the job is pending the remaining rounds do nothing.
        repeat(50) { if (jobs.getPendingJob(AutoDeleteService.jobId) == null) { Thread.sleep(20); idle() } }
        assertEquals(30, prefs.autoDelete.get())
        assertEquals(AutoDeleteService::class.java.name, jobs.getPendingJob(AutoDeleteService.jobId)!!.service.className)

        // JobParameters is built by reflection from its declared constructor with the most
        // parameters, made accessible.
        val job = JobParameters::class.java.declaredConstructors.maxByOrNull { it.parameterCount }!!.apply { isAccessible = true }
        // Each parameter gets 0, false, 0L or null by its type, so the call works whatever the
        // constructor's exact signature, as long as its other parameter types accept null.
        val params = job.newInstance(*job.parameterTypes.map { type -> when (type) {
            Int::class.javaPrimitiveType -> 0; Boolean::class.javaPrimitiveType -> false; Long::class.javaPrimitiveType -> 0L; else -> null } }.toTypedArray())
        // The job is started directly on the service instead of through the scheduler.
        val service = Robolectric.buildService(AutoDeleteService::class.java).create().get()
        // true from onStartJob means the work goes on after the call returns.
        assertTrue(service.onStartJob(params as JobParameters))
        // A fixed wait of about a second for the delete on other threads.
        repeat(50) { Thread.sleep(20); idle() }
        Realm.getDefaultInstance().use { realm -> assertEquals(null, realm.where(Message::class.java).equalTo("id", 900L).findFirst()) }
        // the conversation left without messages leaves the inbox; the one with a newer message stays
        assertEquals(listOf(10L), ConversationUseCase(app).getConversations().map { it.id })

        // Reopening the age list and picking position 0 is expected to cancel the pending job.
        screen.findViewById<View>(R.id.pref_auto_delete)!!.performClick()
        pick(0)
        repeat(50) { if (jobs.getPendingJob(AutoDeleteService.jobId) != null) { Thread.sleep(20); idle() } }
        assertNull(jobs.getPendingJob(AutoDeleteService.jobId))
    }

    @Test
    fun theNotificationActionPickedIsStoredAndShown() {
        val screen = open(R.id.notifications)
        screen.findViewById<View>(R.id.notification_actions_1)!!.performClick()
        pick(2)
        assertEquals(2, prefs.notifAction1.get())
        val label = app.resources.getStringArray(R.array.notification_actions)[2]
        // The label may sit in any child TextView of the row, so all of the row's texts are
        // searched.
        assertTrue(texts(screen.findViewById(R.id.notification_actions_1)!!).contains(label))
    }

    @Test
    fun aBackupIsWrittenAndRestoredByTheRestoreService() {
        val backups = p_2.v().getBackupController()
        // One backup file holding one message is written first, so the backup started below should
        // leave two files.
        File(backups.backupDirectory, "backup-20240101000000.json").apply { parentFile!!.mkdirs() }.writeText(
            """{"messageCount":1,"messages":[{"type":1,"address":"+16505550777","date":1,"dateSent":1,"read":true,"status":-1,"body":"restored","locked":false,"subId":-1}]}""")
        val screen = open(R.id.backup)
        screen.findViewById<View>(R.id.backup_now)!!.performClick()
        // The folder's list is read on other threads.
        repeat(40) { Thread.sleep(50); idle() }
        // The seeded file plus the one backup_now writes.
        assertEquals(2, backups.backupDirectory.listFiles()!!.size)

        screen.findViewById<View>(R.id.backup_restore)!!.performClick()
        idle()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // single() throws unless exactly one entry ends with "(1 messages)"; that entry is the one
        // picked.
        val restored = (0 until list.adapter.count).single { list.adapter.getItem(it).toString().endsWith("(1 messages)") }
        // The row is clicked by position alone, with no view.
        list.performItemClick(null, restored, 0)
        idle()
        answerYes()
        // The service the confirmation started is rebuilt from its intent and driven by hand with
        // flags 0 and start id 1.
        val service = shadowOf(app).nextStartedService
        Robolectric.buildService(RestoreBackupService::class.java, service).create().startCommand(0, 1)
        idle()

        Realm.getDefaultInstance().use { realm ->
            assertEquals("restored", realm.where(Message::class.java).equalTo("address", "+16505550777").findFirst()!!.body)
        }
    }

    /** An SMS as the phone hands it to the default app (SMS_DELIVER, one 3GPP part from +16505550199). */
    private fun receiveSms() {
        val pdu = "00040B916105550591F9000042600101010100" + "02C834"
        // Each pair of hex digits becomes one byte, so the array is half the string's length; for
        // example "0B" becomes 11.
        val bytes = ByteArray(pdu.length / 2) { pdu.substring(2 * it, 2 * it + 2).toInt(16).toByte() }
        // Addressed straight to SmsReceiver with the "pdus" and "format" extras that the
        // platform's SMS intents carry.
        app.sendBroadcast(Intent("android.provider.Telephony.SMS_DELIVER").setClass(app, SmsReceiver::class.java)
            .putExtra("pdus", arrayOf<Any>(bytes)).putExtra("format", "3gpp"))
        idle()
    }

    @Test
    fun previewsSetToHideContentsHideTheSenderAndTheText() {
        val screen = open(R.id.general)
        screen.findViewById<View>(R.id.pref_notification_previews)!!.performClick()
        // Position 1 is expected to be the option that hides contents.
        pick(1)
        receiveSms()
        // single() also requires that exactly one notification was posted.
        val extras = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single().extras
        assertEquals(listOf(app.getString(R.string.app_name), app.getString(R.string.notification_hidden)),
            listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT).map { extras.getCharSequence(it).toString() })
    }

    @Test
    fun aNumberBlockedOnTheBlockingScreenGetsNoNotification() {
        val manager = app.getSystemService(NotificationManager::class.java)!!
        val notifications = shadowOf(manager)
        // First shows that an unblocked message does notify; cancelAll clears it so the empty
        // check below counts only the second message.
        receiveSms()
        assertEquals(1, notifications.allNotifications.size)
        manager.cancelAll()

        val screen = open(R.id.settings_banner) as BlockingActivity
        (screen.mBinding.i as View).performClick()
        // The number is typed with spaces and a dash, so the check passes only if blocking matches
        // the incoming sender without that formatting.
        find(ShadowDialog.getLatestDialog().window!!.decorView, EditText::class.java)!!.setText("+1 650-555-0199")
        answerYes()
        assertEquals(1, screen.adapter.itemCount)
        receiveSms()

        assertTrue(notifications.allNotifications.isEmpty())
        Realm.getDefaultInstance().use { realm ->
            val threadId = realm.where(Message::class.java).equalTo("body", "Hi").findFirst()!!.threadId
            assertTrue(realm.where(Conversation::class.java).equalTo("id", threadId).findFirst()!!.blocked)
        }
    }
}
