/*
 * Exercises the inbox launcher end to end under Robolectric: syncing the phone's messages, listing
 * and searching threads, actions on a selection, swipes, the permission banner, the archive and
 * blocked screens, incoming SMS and notifications, the rate prompt and the sync's progress. setUp
 * replaces the computation scheduler with a TestScheduler, so work the app schedules on it runs
 * only when a test advances clock, as the search steps do by 200 ms. tearDown resets the RxJava
 * plugins so later tests get the real schedulers. startSetUp, startController and startUnsynced
 * build the activity with the needed grants and optionally wait for the four synced rows. row and
 * stored each read one list row or one stored Conversation field.
 */
package com.belmerel.emoji.sms.feature.main

import android.Manifest
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.database.Cursor
import android.net.Uri
import android.os.Looper
import android.provider.Telephony
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ItemTouchHelper
import app.main.MainViewModel
import app.prefs.Preferences
import com.google.gson.internal.p_2
import fonts.FontCache
import com.belmerel.emoji.sms.R
import com.belmerel.emoji.sms.common.HVApplication
import com.belmerel.emoji.sms.data.receiver.SmsReceiver
import com.belmerel.emoji.sms.feature.blocking.BlockingActivity
import com.belmerel.emoji.sms.idleUntil
import com.belmerel.emoji.sms.feature.compose.ComposeActivity
import com.belmerel.emoji.sms.feature.main.archived.ArchiveActivity
import com.google.android.material.R as MaterialR
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import io.realm.Realm
import java.util.concurrent.TimeUnit
import model.Conversation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTelephony
import phoneproviders.PhoneProviders
import phoneproviders.MmsSmsProvider

@RunWith(RobolectricTestRunner::class)
@Config(application = HVApplication::class)
class MainActivityTest {
    /**
     * JUnit makes a new instance of this class for each test, so this field is read again for
     * every test.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * One TestScheduler per test instance, handed to RxJava in setUp as the computation scheduler.
     */
    private val clock = TestScheduler()

    private companion object {
        // Senders' addresses as an SMS PDU gives them: Bob Chen (+16505550111), Alice Martin (+16505550100)
        const val BOB = "0B916105550511F1"
        const val ALICE = "0B916105550501F0"
    }

    @Before
    fun setUp() {
        // Installed before any activity is built, so all computation-scheduled work the activity
        // sets up uses clock.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        PhoneProviders.register()
    }

    @After
    fun tearDown() {
        // Without this reset, the io scheduler handlers set by the last two tests would stay in
        // place for whatever runs next in the same process.
        RxJavaPlugins.reset()
    }

    /**
     * Starts the launcher as a user who has given the app what it asks for (the default SMS app, READ_SMS and
     * READ_CONTACTS), once it has synced the phone's messages.
     */
    private fun startSetUp(): MainActivity = startController().get()

    /**
     * Builds without waiting, then waits for the synced list, and returns the controller so tests
     * can pause and resume the activity.
     */
    private fun startController(): ActivityController<MainActivity> = startUnsynced().also { synced(it.get()) }

    /**
     * Grants the reading permissions and makes this app the default SMS app before building, since
     * the banner test shows the sync waits for both; the idle after setup runs pending main-looper
     * work but does not wait for the sync.
     */
    private fun startUnsynced(): ActivityController<MainActivity> {
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS)
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(app.packageName)
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }
    }

    /**
     * Ends when the adapter holds four rows, the full set of synced threads; every test that uses
     * startSetUp or startController depends on that count.
     */
    private fun synced(activity: MainActivity) = idleUntil { activity.mBinding.recyclerView.adapter!!.itemCount == 4 }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Scrolls first so the row at that position is laid out; findViewByPosition returns null for a
     * row that is not laid out, and the !! would then throw.
     */
    private fun row(list: androidx.recyclerview.widget.RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        idle()
        return list.layoutManager!!.findViewByPosition(position)!!
    }

    /**
     * Opens a Realm for a single read and closes it with use; field must copy out what it needs,
     * because the managed object becomes invalid once the Realm is closed.
     */
    private fun <T> stored(id: Long, field: (Conversation) -> T): T =
        Realm.getDefaultInstance().use { field(it.where(Conversation::class.java).equalTo("id", id).findFirst()!!) }

    /** The launcher syncs the phone's messages, lists one row per thread (three SMS, one MMS group), searches and acts on a selection. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // typefaces with their styles
    fun theInboxListsThePhonesConversationsSearchesAndActsOnTheSelection() {
        val activity = startSetUp()
        val list = activity.mBinding.recyclerView
        assertEquals(4, list.adapter!!.itemCount)

        activity.mBinding.toolbarSearch.setText("alice")
        // Advancing the test clock 200 ms releases the search, so the list shows two rows for the
        // query and four again once the text is cleared.
        clock.advanceTimeBy(200, TimeUnit.MILLISECONDS)
        idleUntil { list.adapter!!.itemCount == 2 }
        activity.mBinding.toolbarSearch.setText("")
        clock.advanceTimeBy(200, TimeUnit.MILLISECONDS)
        idleUntil { list.adapter!!.itemCount == 4 }

        // Bob's unread conversation (the third row, its title bold) is marked read from the menu
        fun bold() = row(list, 2).findViewById<android.widget.TextView>(R.id.title)!!.typeface.isBold
        assertTrue(bold())
        row(list, 2).performLongClick()
        idle()
        // The long click starts a selection, and the menu item found in the toolbar's menu is then
        // dispatched straight to the activity.
        activity.onOptionsItemSelected(activity.mBinding.toolbar.menu.findItem(R.id.read))
        idleUntil { !bold() }
        // stored(2L) checks the store's row, independently of the rendering checked just before.
        assertFalse(stored(2L) { it.unread })

        // and then archived; the bar shows the count in its own title view (not the title that
        // the settings' tab gives the activity)
        row(list, 2).performLongClick()
        idle()
        // main_selected with an argument of 1 is the title for one selected conversation.
        assertEquals(activity.getString(R.string.main_selected, 1), activity.mBinding.toolbarTitle.text)
        assertTrue(activity.mBinding.toolbar.title.isNullOrEmpty())
        activity.onOptionsItemSelected(activity.mBinding.toolbar.menu.findItem(R.id.archive))
        idleUntil { list.adapter!!.itemCount == 3 }
        assertTrue(stored(2L) { it.archived })

        row(list, 0).performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(ComposeActivity::class.java.name, opened.component!!.className)
        // With id 2 archived, the first row is the thread with id 4.
        assertEquals(4L, opened.getLongExtra("threadId", 0))
    }

    /** The menu's add hands the address of the selected conversation's one recipient to the contacts app. */
    @Test
    fun theMenuAddsTheSelectedConversationsRecipientToTheContacts() {
        val activity = startSetUp()
        row(activity.mBinding.recyclerView, 2).performLongClick()
        idle()
        activity.onOptionsItemSelected(activity.mBinding.toolbar.menu.findItem(R.id.add))
        idle()
        val started = shadowOf(app).nextStartedActivity
        // The insert may be wrapped in a chooser whose EXTRA_INTENT holds it; otherwise the
        // started intent is the insert itself.
        val insert = started.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT) ?: started
        assertEquals(android.content.Intent.ACTION_INSERT, insert.action)
        assertEquals("+16505550111", insert.getStringExtra(android.provider.ContactsContract.Intents.Insert.PHONE))
    }

    /** A larger text size and another font, as the font screen stores them, remake the inbox's rows in them, and a conversation's messages take them. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // typefaces with their families
    fun aTextSizeAndAFontChosenInTheSettingsReachTheInboxRowsAndTheConversation() {
        val controller = startController()
        fun title() = row(controller.get().mBinding.recyclerView, 0).findViewById<android.widget.TextView>(R.id.title)!!
        // scaledDensity converts sp to pixels, so a 16 sp title measures 16 * density px; after
        // textSize is set to 3 the title is expected at 20 sp.
        val density = app.resources.displayMetrics.scaledDensity
        assertEquals(16 * density, title().textSize, 0.01f)

        val prefs = p_2.v().clientProvider.get() as Preferences
        // A typeface stored in FontCache under the family name is found without a download; the
        // entry is removed at the end because FontCache.fonts is not reset between tests.
        FontCache.fonts["Lato"] = Typeface.MONOSPACE // as the downloadable family arrives
        prefs.textSize.set(3)
        prefs.fontFamily.set("Lato")
        // The preference that Preferences.fontEnabled returns for 0L and 3 is set to 2 together
        // with the size and the family, as the font screen stores them.
        Preferences.fontEnabled(prefs, 0L, 3).set(2)
        // One idle applies the changed preferences and remakes the rows that the next two checks
        // read.
        idle()
        assertEquals(20 * density, title().textSize, 0.01f)
        assertEquals(Typeface.MONOSPACE, title().typeface)

        // The conversation opened from the row: its messages' text in the same size and font
        row(controller.get().mBinding.recyclerView, 0).performClick()
        val compose = Robolectric.buildActivity(ComposeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // getChildAt(0) is null until the message list is laid out, hence the wait on text().
        fun text() = compose.mBinding.messageList.getChildAt(0)?.findViewById<android.widget.TextView>(R.id.contentLayout)
        idleUntil { text() != null }
        assertEquals(20 * density, text()!!.textSize, 0.01f)
        assertEquals(Typeface.MONOSPACE, text()!!.typeface)
        FontCache.fonts.remove("Lato")
    }

    /**
     * Without the permissions the banner asks for them, and no other prompt comes first (a pending
     * request would swallow the banner's), then to become the default SMS app; once the app is set
     * up, the inbox syncs on its return.
     */
    @Test
    fun theBannerAsksForThePermissionsThenTheDefaultRoleAndTheInboxSyncsOnceGiven() {
        // Built with no grants and no default role, so the banner asks for permissions; a null
        // nextStartedActivity shows that nothing was started at launch.
        val controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val activity = controller.get()
        assertNull(shadowOf(app).nextStartedActivity)
        val banner = activity.mBinding.containerMakeDefaultView
        assertEquals(activity.getString(R.string.main_sms_permission_title), (banner.title as android.widget.TextView).text)

        (banner.actionButton as View).performClick()
        idle()
        val asked = shadowOf(app).nextStartedActivity
        // Granting every permission named in the request extra plays the part of the user
        // accepting the system's permission dialog.
        assertTrue(asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!.contains(Manifest.permission.READ_SMS))

        // With the permissions it asked for, it asks to become the default SMS app
        shadowOf(app).grantPermissions(*asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!)
        // Pausing and resuming makes the activity check again what it has been given; the banner
        // then turns to the default-SMS prompt.
        controller.pause().resume()
        idleUntil { (banner.title as android.widget.TextView).text == activity.getString(R.string.main_default_sms_title) }
        (banner.actionButton as View).performClick()
        idle()
        // The role request carries the SMS role name that RoleManager's request intent uses.
        assertEquals("android.app.role.SMS", shadowOf(app).nextStartedActivity.getStringExtra("android.intent.extra.ROLE_NAME"))

        // Making the app the default and resuming again starts the sync; synced waits for four
        // rows, after which the banner is hidden.
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(app.packageName)
        controller.pause().resume()
        synced(activity)
        assertEquals(View.GONE, (banner.container as View).visibility)
    }

    /** A row swipes only to a side that has an action set, and the swipe runs that action (archive, with an undo). */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi") // every row shows
    fun aSwipeRunsTheActionSetForItsSide() {
        val activity = startSetUp()
        val list = activity.mBinding.recyclerView
        val callback = activity.itemTouchCallback
        // The holder at position 0 is fetched once; the qualifiers give a screen tall enough for
        // every row to be laid out.
        val holder = list.findViewHolderForAdapterPosition(0)!!
        // The swipe directions are the second byte of the movement flags
        assertEquals(0, callback.getMovementFlags(list, holder) shr 8 and 0xff)

        (activity.presenterLazy.value as MainViewModel).prefs.swipeRight.set(1)
        idle()
        // With no swipe action set, the flags shifted right by 8 and masked with 0xff give 0;
        // after swipeRight is set to 1 they give ItemTouchHelper.RIGHT, which is 8.
        assertEquals(ItemTouchHelper.RIGHT, callback.getMovementFlags(list, holder) shr 8 and 0xff)

        // A finger swipes the first row to the right; the io thread archives it, and a frame lays the list
        // out before the store's notice of it reaches the main thread
        callback.subject.subscribe {
            // Polling blocks the emitting thread until the store shows id 4 archived; only then is
            // the layout posted, and posting at the front of the queue puts it ahead of messages
            // already waiting.
            while (!stored(4L) { c -> c.archived }) Thread.sleep(10)
            android.os.Handler(Looper.getMainLooper()).postAtFrontOfQueue {
                val exactly = View.MeasureSpec.EXACTLY
                // Measuring at the current size with EXACTLY specs lays the list out again without
                // changing its bounds.
                list.measure(View.MeasureSpec.makeMeasureSpec(list.width, exactly), View.MeasureSpec.makeMeasureSpec(list.height, exactly))
                list.layout(list.left, list.top, list.right, list.bottom)
            }
        }
        // y is the vertical middle of the first row and is reused for every event, so the gesture
        // is a purely horizontal drag.
        val y = holder.itemView.top + holder.itemView.height / 2f
        fun touch(action: Int, x: Float, time: Long) = list.dispatchTouchEvent(MotionEvent.obtain(0, time, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, 10f, 0)
        // Ten moves start at x = 10 and advance by width/10 every 10 ms; for a 720 px wide list
        // each step is 72 px, ending at 730 at 100 ms, with ACTION_UP at 110 ms.
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, 10f + step * list.width / 10f, step * 10L)
        touch(MotionEvent.ACTION_UP, 10f + list.width, 110)
        // The snackbar's action appears once the archive has run; three rows confirm the row left,
        // and clicking the action restores four rows and the unarchived state.
        idleUntil { activity.findViewById<View>(MaterialR.id.snackbar_action) != null }
        assertEquals(3, list.adapter!!.itemCount)
        activity.findViewById<View>(MaterialR.id.snackbar_action)!!.performClick()
        idleUntil { list.adapter!!.itemCount == 4 }
        assertFalse(stored(4L) { it.archived })
    }

    /**
     * The archive (the settings' entry opens it without extras) unarchives the selected conversations and ends the
     * selection; a change of the read state needs the app to be the default SMS app.
     */
    @Test
    fun theArchiveUnarchivesTheSelectedConversationsAndEndsTheSelection() {
        val main = startSetUp()
        (main.presenterLazy.value as MainViewModel).markArchived.execute(listOf(2L, 4L))
        // Built without extras, as the settings' entry opens it.
        val archive = Robolectric.buildActivity(ArchiveActivity::class.java).setup().get()
        val list = archive.binding.mainView
        idleUntil { list.adapter!!.itemCount == 2 }

        row(list, 0).performLongClick()
        idle()
        assertEquals(archive.getString(R.string.main_selected, 1), archive.binding.toolbarTitle.text)
        // The archive's menu is read from the shadow's optionsMenu rather than from a toolbar.
        archive.onOptionsItemSelected(shadowOf(archive).optionsMenu.findItem(R.id.unarchive))
        idleUntil { list.adapter!!.itemCount == 1 }
        assertFalse(stored(4L) { it.archived })
        // An empty selectedIds and the plain archived title show that the selection ended after
        // the action.
        assertTrue(archive.contactListPresenter.selectedIds.isEmpty())
        assertEquals(archive.getString(R.string.main_archived_title), archive.binding.toolbarTitle.text)

        // Another app is the default SMS app now: marking unread asks to become it, and changes nothing (archiving read it)
        ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.example.other")
        row(list, 0).performLongClick()
        archive.onOptionsItemSelected(shadowOf(archive).optionsMenu.findItem(R.id.unread))
        idle()
        assertEquals("android.app.role.SMS", shadowOf(app).nextStartedActivity.getStringExtra("android.intent.extra.ROLE_NAME"))
        // Thread 2 still reads as not unread, so the unread action changed nothing without the
        // default role.
        assertFalse(stored(2L) { it.unread })
    }

    /** Bob blocked from the inbox (through its dialog) and unblocked on the blocked numbers' screen is notified again. */
    @Test
    fun aConversationBlockedFromTheInboxAndUnblockedOnTheBlockedNumbersScreenNotifiesAgain() {
        // Granting POST_NOTIFICATIONS lets the notification at the end be posted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = startSetUp()
        val list = activity.mBinding.recyclerView
        // yes confirms the latest AlertDialog and is used both for the block and for the unblock.
        fun yes() {
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
        }
        row(list, 2).performLongClick()
        idle()
        activity.onOptionsItemSelected(activity.mBinding.toolbar.menu.findItem(R.id.block))
        yes()
        idleUntil { list.adapter!!.itemCount == 3 }
        assertTrue(stored(2L) { it.blocked })

        val blocking = Robolectric.buildActivity(BlockingActivity::class.java).setup().get()
        // The blocked numbers list is passed to row, so its first entry is laid out before the
        // click.
        row(blocking.findViewById(R.id.blocked_numbers)!!, 0).performClick()
        yes()
        idleUntil { blocking.adapter.itemCount == 0 }
        assertFalse(stored(2L) { it.blocked })

        // An SMS from Bob notifies
        receiveHi(BOB)
        // The notification is looked up by id 2, the thread id of the sender's conversation.
        idleUntil { shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(2) != null }
    }

    /** An SMS "Hi" from the sender (its address as a PDU gives it), as the phone hands it to the default app (SMS_DELIVER). */
    private fun receiveHi(sender: String) {
        // Builds the PDU as hex from fixed parts around the sender: 4 + 16 + 18 + 6 = 44 hex
        // characters, turned pairwise in base 16 into 22 bytes.
        val pdu = "0004" + sender + "000042600101010100" + "02C834"
        // Sent explicitly to SmsReceiver with SMS_DELIVER, and the format extra marks the PDU as
        // 3GPP.
        app.sendBroadcast(Intent("android.provider.Telephony.SMS_DELIVER").setClass(app, SmsReceiver::class.java)
            .putExtra("pdus", arrayOf<Any>(ByteArray(pdu.length / 2) { pdu.substring(2 * it, 2 * it + 2).toInt(16).toByte() })).putExtra("format", "3gpp"))
    }

    /**
     * A conversation opened from the inbox is read, in the store and the phone, and its row is no longer bold; while
     * it is open, an SMS to it comes in read and is not notified (one to another conversation is); once it is left,
     * the next SMS to it is notified and unread again.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // typefaces with their styles
    fun theOpenConversationIsReadAndWhatArrivesInItIsNotNotified() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = startSetUp()
        val list = activity.mBinding.recyclerView
        fun bold() = row(list, 2).findViewById<android.widget.TextView>(R.id.title)!!.typeface.isBold
        val notifications = app.getSystemService(NotificationManager::class.java)!!
        fun notified() = notifications.activeNotifications.map { it.id }
        // Counts the phone provider's unread SMS in thread 2, separately from the store's unread
        // flag.
        fun unreadInPhone() = app.contentResolver.query(Telephony.Sms.CONTENT_URI, null, "thread_id = ? AND read = ?", arrayOf("2", "0"), null)!!.use { it.count }
        assertTrue(bold())
        assertEquals(1, unreadInPhone())

        row(list, 2).performClick()
        val compose = Robolectric.buildActivity(ComposeActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // Opening the conversation marks it read in both the store and the provider, and the wait
        // needs both.
        idleUntil { !stored(2L) { it.unread } && unreadInPhone() == 0 }
        // Two loaded messages mean the compose screen is bound to thread 2 before the SMS arrives.
        idleUntil { compose.get().fontSource.itemCount == 2 }

        receiveHi(BOB)
        idleUntil { compose.get().fontSource.itemCount == 3 }
        // While the conversation is open, the arriving SMS is stored as read in both places.
        idleUntil { unreadInPhone() == 0 && !stored(2L) { it.unread } }
        assertEquals("Hi", stored(2L) { it.lastMessage!!.body })
        receiveHi(ALICE)
        idleUntil { notified().isNotEmpty() }
        // Waiting first for any notification ensures that the check for id 2 runs after the second
        // sender's SMS has been handled.
        assertFalse(2 in notified())

        // Destroying the compose screen ends the open state, so the next SMS is notified under id
        // 2 and leaves the thread unread.
        compose.pause().stop().destroy()
        assertFalse(bold())
        receiveHi(BOB)
        idleUntil { 2 in notified() }
        assertTrue(stored(2L) { it.unread })
    }

    /** The rate prompt shows when it is due; an answer ("later", or a rating) keeps it from coming back at the next renders. */
    @Test
    fun theRatePromptShowsWhenDueAndAnAnswerEndsIt() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val controller = startController()
        val activity = controller.get()
        val list = activity.mBinding.recyclerView
        // Ten sessions are added so the prompt is due; the pause and resume that follow render it.
        repeat(10) { (activity.presenterLazy.value as MainViewModel).permissionSource.addSession() }
        controller.pause().resume()
        idle()
        val prompt = ShadowDialog.getLatestDialog()
        assertTrue(prompt.isShowing)

        prompt.findViewById<View>(R.id.btn_later)!!.performClick()
        // A selection renders the inbox again
        row(list, 1).performLongClick()
        idle()
        // The long click renders the inbox again, and assertSame shows that no new dialog was made
        // after "later".
        assertSame(prompt, ShadowDialog.getLatestDialog())

        // "Later" asks again at the next return; a rating of 5 opens the store's page
        controller.pause().resume()
        idle()
        val again = ShadowDialog.getLatestDialog()
        assertTrue(again.isShowing)
        again.findViewById<android.widget.RatingBar>(R.id.rating_bar)!!.rating = 5f
        again.findViewById<View>(R.id.btn_rate)!!.performClick()
        idle()
        // The store link comes wrapped in a chooser, and its inner intent has the market scheme.
        val store = shadowOf(app).nextStartedActivity.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals("market", store.data!!.scheme)
        row(list, 1).performLongClick()
        controller.pause().resume()
        idle()
        // After a rating, neither a render nor a resume makes a new dialog, and the old one is no
        // longer showing.
        assertSame(again, ShadowDialog.getLatestDialog())
        assertFalse(again.isShowing)
    }

    /** The sync of the phone's messages shows its progress while it runs. */
    @Test
    fun theSyncShowsItsProgressWhileItRuns() {
        val io = TestScheduler()
        // A separate TestScheduler as the io scheduler holds the sync's work until triggerActions,
        // so the progress view can be seen while that work is pending.
        RxJavaPlugins.setIoSchedulerHandler { io }
        val activity = startUnsynced().get()
        val syncing = activity.findViewById<View>(R.id.syncing)!!
        assertEquals(View.VISIBLE, syncing.visibility)

        // triggerActions runs the queued io work; idle then delivers its results on the main
        // thread, which hides the view and shows four rows.
        io.triggerActions()
        idle()
        assertEquals(View.GONE, syncing.visibility)
        assertEquals(4, activity.mBinding.recyclerView.adapter!!.itemCount)
    }

    /** A sync that fails (the phone's messages can't be read) ends its progress too. */
    @Test
    fun aFailedSyncEndsItsProgress() {
        val io = TestScheduler()
        RxJavaPlugins.setIoSchedulerHandler { io }
        // Registers the failing provider under the mms-sms authority, so the sync's reads throw;
        // the progress view must still be hidden once the io work runs.
        Robolectric.setupContentProvider(UnreadableMessages::class.java, "mms-sms")
        val activity = startUnsynced().get()
        val syncing = activity.findViewById<View>(R.id.syncing)!!
        assertEquals(View.VISIBLE, syncing.visibility)

        io.triggerActions()
        idle()
        assertEquals(View.GONE, syncing.visibility)
    }

    /** The phone's messages provider, which fails every read. */
    class UnreadableMessages : MmsSmsProvider() {
        /**
         * Every query throws IllegalStateException whatever its uri or arguments, so any sync read
         * through this provider fails.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
            throw IllegalStateException("The phone's messages can't be read")
    }
}
