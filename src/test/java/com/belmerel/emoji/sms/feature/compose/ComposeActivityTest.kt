/*
 * Tests the compose screen end to end under Robolectric. Each test builds ComposeActivity from an
 * intent, acts on its views, and checks three things: what the Realm store holds, what the
 * SmsManager shadow recorded as sent, and what the screen shows. setUp gives every test its own
 * realm file, clears FileProvider's cache and the SmsManager shadow's last sends, and makes the
 * app the default SMS app with SEND_SMS, so no test sees another's data. The helpers open,
 * openThread and openSyncedThread build the screen and use idleUntil to wait until its
 * conversation is looked up, or until its thread is marked read. FailingMediaRecorder is a shadow
 * that only the recorder failure test installs.
 */
package com.belmerel.emoji.sms.feature.compose

import com.belmerel.emoji.sms.idleUntil
import android.app.Activity
import android.content.ClipData
import android.widget.ImageView
import phoneproviders.PhoneDatabase
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File
import android.content.Intent
import android.os.Looper
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.provider.Telephony
import io.realm.F_2
import io.realm.P_2
import io.realm.Realm
import io.realm.e_2
import model.Conversation
import model.Message
import model.EmojiEntity
import model.StickerEntity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.belmerel.emoji.sms.feature.compose.editing.DetailedChipView
import com.belmerel.emoji.sms.feature.contacts.ContactsActivity
import org.robolectric.shadows.ShadowTelephony
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.telephony.SmsManager
import android.telephony.SubscriptionManager
import android.content.DialogInterface
import com.belmerel.emoji.sms.R
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import android.media.MediaRecorder
import java.io.IOException
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder
import phoneproviders.PhoneProviders
import com.belmerel.emoji.sms.common.HVApplication
import com.google.gson.internal.p_2
import app.inject.ApplicationComponent
import com.belmerel.emoji.sms.feature.gallery.GalleryActivity
import com.belmerel.emoji.sms.common.widget.ChatView
import com.belmerel.emoji.sms.data.receiver.SmsReceiver
import com.belmerel.emoji.sms.domain.theme.FontBeanEntity
import com.belmerel.emoji.sms.domain.theme.ThemeEntity
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.avatar.SharedPlayerHolder
import app.chat.render.BubbleImageHolder
import app.fonts.ChatProgressViewHolder
import app.fonts.ChatViewHolder
import app.mapping.ConversationRequest
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/**
 * HVApplication is named as the application, so the app's own application class starts under
 * Robolectric for every test before any activity is built.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HVApplication::class)
class ComposeActivityTest {

    /**
     * lateinit, so it is only usable between setUp and tearDown; the assertions query it for the
     * messages and conversations the screen stored.
     */
    private lateinit var realm: Realm

    @Before
    fun setUp() {
        // FileProvider caches the data folder of the first test that used it; each test has its own.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // SmsManager keeps what the tests before this one sent
        shadowOf(SmsManager.getDefault()).run { clearLastSentTextMessageParams(); clearLastSentMultimediaMessageParams() }
        // Called before the realm and before any activity is built, so whatever it registers is in
        // place when a screen first queries.
        PhoneProviders.register()
        F_2.Y(RuntimeEnvironment.getApplication())
        // System.nanoTime in the file name gives each test a realm file of its own, so the
        // single() checks on messages only ever see that test's rows.
        F_2.a0(P_2(e_2.t).apply { name = "compose-${System.nanoTime()}.realm"; c = 15L; m = true }.a())
        // Opened after the file above is set, so the assertions read the same store the screen
        // writes to.
        realm = Realm.getDefaultInstance()
        // The composer sends as the default SMS app with SEND_SMS, as a user grants them
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(RuntimeEnvironment.getApplication().packageName)
        // Tests that sync also grant READ_SMS and READ_CONTACTS themselves;
        // aSendAsksForTheDefaultSmsRoleFirst replaces the default package set here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.SEND_SMS)
    }

    @After
    fun tearDown() {
        // Only the instance opened in setUp is closed; the next test names a new file, so nothing
        // here needs clearing.
        realm.close()
    }

    /**
     * An address extra opens a one-recipient conversation; one send must store one outbox message,
     * a conversation whose last message it is, and one text in SmsManager.
     */
    @Test
    fun sendingFromTheConversationStoresTheMessageAndHandsItToSmsManager() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ComposeActivity::class.java).putExtra("address", "+16505550188")
        // setup() takes the activity through create, start, resume and visible, so its views and
        // view model exist before the test touches them.
        val activity = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        idleUntil { activity.viewModel.conversation.value != null } // the screen has looked up its conversation
        activity.mBinding.message.setText("See you at noon")
        // Lets the main looper run what setText posted, before send is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        activity.mBinding.send.performClick()
        // Waits for both the list's one row and SmsManager's record; fontSource's itemCount counts
        // the conversation's messages shown.
        idleUntil { activity.fontSource.itemCount == 1 && shadowOf(SmsManager.getDefault()).lastSentTextMessageParams != null }

        val sent = shadowOf(SmsManager.getDefault()).lastSentTextMessageParams
        assertEquals("+16505550188", sent.destinationAddress)
        assertEquals("See you at noon", sent.text)
        // single() throws on none or more than one, so this also checks that the send stored
        // exactly one message.
        val message = realm.where(Message::class.java).findAll().single()
        assertEquals("See you at noon", message.body)
        assertEquals(Telephony.Sms.MESSAGE_TYPE_OUTBOX, message.boxId)
        // Found by the message's threadId, so the message and the conversation stored for it must
        // share that id.
        val conversation = realm.where(Conversation::class.java).equalTo("id", message.threadId).findFirst()
        assertNotNull(conversation)
        assertEquals("+16505550188", conversation!!.recipients.single().address)
        assertEquals(message.id, conversation.lastMessage!!.id)
        // The draft is cleared and the screen now shows the new conversation's message
        assertEquals("", activity.mBinding.message.text.toString())
    }

    /** From the start: the conversation opens on a synced thread as the inbox opens it, shows its messages, and a reply goes to its recipient. */
    @Test
    fun theInboxOpensAThreadWhoseReplyGoesToItsRecipient() {
        // READ_SMS and READ_CONTACTS are granted before syncMessages, since the title checked
        // below must show the contact's name rather than the number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_SMS, android.Manifest.permission.READ_CONTACTS, android.Manifest.permission.SEND_SMS)
        // Fills the store from the phone's data; the lookup below needs a message from the address
        // to have been stored by it.
        ApplicationComponent.getSyncRepository(p_2.v()).syncMessages()
        // The !! throws when the sync stored no message from the address, failing here rather than
        // at a later, less clear step.
        val threadId = realm.where(Message::class.java).equalTo("address", "+16505550111").findFirst()!!.threadId
        val intent = Intent(RuntimeEnvironment.getApplication(), ComposeActivity::class.java).putExtra("threadId", threadId)
        val activity = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Bob Chen", activity.mBinding.toolbarTitle.text.toString())
        // Two rows: the thread's sent message and its received one.
        idleUntil { activity.fontSource.itemCount == 2 }
        // The sent message and the received one, each in its row's bubble
        val sentRow = activity.mBinding.messageList.findViewHolderForAdapterPosition(0) as ChatProgressViewHolder
        val receivedRow = activity.mBinding.messageList.findViewHolderForAdapterPosition(1) as ChatViewHolder
        assertEquals("Did you get the report?", (sentRow.binding.bubble as ChatView).text.toString())
        assertEquals("Sending it tonight", (receivedRow.binding.bubble as ChatView).text.toString())
        // A sent bubble's draw is right-aligned, set apart from the received one.
        assertTrue((sentRow.binding.bubble as ChatView).chatDraw.isRightAligned)
        activity.mBinding.message.setText("On my way")
        shadowOf(Looper.getMainLooper()).idle()
        activity.mBinding.send.performClick()
        // Three rows means the new message joined the two already shown.
        idleUntil { activity.fontSource.itemCount == 3 && shadowOf(SmsManager.getDefault()).lastSentTextMessageParams != null }

        val sent = shadowOf(SmsManager.getDefault()).lastSentTextMessageParams
        // Comparing pairs checks the address and the text in one assertion, and both show in a
        // failure.
        assertEquals("+16505550111" to "On my way", sent.destinationAddress to sent.text)
    }

    /**
     * From the start: a picture shared into a new conversation (as IntentLauncher.composeMessage
     * sends it) goes as an MMS to the typed recipient, and a tap on its message opens the gallery.
     */
    @Test
    fun aSharedPictureIsSentAndItsMessageOpensTheGallery() {
        val context = RuntimeEnvironment.getApplication()
        // Robolectric's MimeTypeMap knows no extensions at first, so .jpg is mapped here; without
        // it the part would not get the image/jpeg type.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        // Four bytes suffice: only this part's type and id are checked, never its picture.
        val picture = File(context.cacheDir, "photo.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // Text and a list of EXTRA_STREAM URIs with no address, so the recipient has to be typed
        // before the send.
        val intent = Intent(context, ComposeActivity::class.java).putExtra(Intent.EXTRA_TEXT, "Look")
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayListOf(Uri.fromFile(picture)))
        val activity = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        activity.mBinding.recipients.setText("+16505550188")
        // IME_ACTION_DONE turns the typed number into a recipient, after which the screen can look
        // up its conversation.
        activity.mBinding.recipients.onEditorAction(EditorInfo.IME_ACTION_DONE)
        idleUntil { activity.viewModel.conversation.value != null } // the screen has looked up its conversation
        activity.mBinding.send.performClick()
        // childCount counts the list's laid-out views, so one child means the sent message is
        // bound on screen.
        idleUntil { activity.mBinding.messageList.childCount == 1 }

        val message = realm.where(Message::class.java).findAll().single()
        // The text goes as its own text/plain part ahead of the picture's part.
        assertEquals(listOf("text/plain", "image/jpeg"), message.parts.map { it.type })
        // The picture shows in its bubble in the message's row, and a tap on it opens the gallery
        val parts = activity.mBinding.messageList.getChildAt(0).findViewById<RecyclerView>(R.id.content)!!
        assertEquals(1, parts.adapter!!.itemCount)
        val shown = parts.getChildAt(0)
        assertTrue(parts.getChildViewHolder(shown) is BubbleImageHolder)
        shown.performClick()
        // Robolectric records started activities instead of launching them; nextStartedActivity
        // takes the next one off that queue.
        val gallery = shadowOf(context).nextStartedActivity
        assertEquals(GalleryActivity::class.java.name, gallery.component!!.className)
        // The gallery is told the part by its id; getLongExtra returns 0 when the extra is
        // missing, which no stored part id matches here.
        assertEquals(message.parts.single { it.type == "image/jpeg" }.id, gallery.getLongExtra("partId", 0))
    }

    /** The bubbles take the shape and colours of a theme applied from the store (saved as applying it saves it). */
    @Test
    fun theBubblesTakeTheAppliedThemesStyleAndColours() {
        // Saved under 0 rather than a recipient's id, this is the theme the bubbles below take
        // while no recipient theme exists; bubbleColorSent holds two colours split by ';'.
        p_2.v().getRepositoryS().saveTheme(ThemeEntity(styleBubbleChat = "STYLE_3", bubbleColorSent = "#112233;#445566",
            bubbleColorReceived = "#ECEFF1", colorTextSent = "#FFFFFF", colorTextReceived = "#0D47A1"), 0L)
        // openThread syncs, opens the thread and waits until its messages are read, so the rows
        // checked below are bound with the saved theme.
        val activity = openThread("+16505550111")

        val sent = (activity.mBinding.messageList.findViewHolderForAdapterPosition(0) as ChatProgressViewHolder).binding.bubble as ChatView
        val received = (activity.mBinding.messageList.findViewHolderForAdapterPosition(1) as ChatViewHolder).binding.bubble as ChatView
        assertEquals("STYLE_3" to "STYLE_3", sent.chatDraw.styleName to received.chatDraw.styleName)
        // The sent bubble's colours are read from incomingColors. Each "#RRGGBB" becomes an ARGB
        // int with alpha 0xFF, so "#112233" gives 0xFF112233.
        assertEquals(listOf(0xFF112233.toInt(), 0xFF445566.toInt()), sent.chatDraw.incomingColors.toList())
        // The received bubble's colours are read from outgoingColors; one colour fills both
        // entries, so "#ECEFF1" gives [0xFFECEFF1, 0xFFECEFF1].
        assertEquals(listOf(0xFFECEFF1.toInt(), 0xFFECEFF1.toInt()), received.chatDraw.outgoingColors.toList())
        // toInt() is needed because literals such as 0xFFFFFFFF exceed Int.MAX_VALUE and are Longs
        // in Kotlin; toInt keeps the same 32 bits.
        assertEquals(0xFFFFFFFF.toInt() to 0xFF0D47A1.toInt(), sent.currentTextColor to received.currentTextColor)
        // The style's shape is drawn: a body and, for the last of a group, its tail
        assertEquals(2, sent.chatDraw.items.size)

        // A theme of the conversation's own (saved under its recipient) goes for its bubbles
        val bob = realm.where(Conversation::class.java).equalTo("id", activity.viewModel.conversation.value!!.id).findFirst()!!.recipients.single()
        p_2.v().getRepositoryS().saveTheme(ThemeEntity(styleBubbleChat = "STYLE_1", bubbleColorSent = "#FF0000;#00FF00",
            bubbleColorReceived = "#ECEFF1", colorTextSent = "#FFFFFF", colorTextReceived = "#0D47A1"), bob.id)
        // The thread is already in the store from the first sync, so the second opening skips
        // syncing.
        val again = openThread("+16505550111", sync = false)
        val themed = (again.mBinding.messageList.findViewHolderForAdapterPosition(0) as ChatProgressViewHolder).binding.bubble as ChatView
        assertEquals("STYLE_1", themed.chatDraw.styleName)
        // A new activity is opened instead of rebinding the first one, so the recipient's theme
        // applies from the rows' first bind.
        assertEquals(listOf(0xFFFF0000.toInt(), 0xFF00FF00.toInt()), themed.chatDraw.incomingColors.toList())
    }

    /** A tap on a message shows or hides its time; a long press on its text selects it. */
    @Test
    fun aTapShowsTheTimeAndALongPressOnTheTextSelects() {
        val activity = openThread("+16505550111")
        // Position 1 is the received message, as in the earlier thread test.
        val row = activity.mBinding.messageList.findViewHolderForAdapterPosition(1) as ChatViewHolder
        val time = row.binding.time as View
        // test() subscribes a TestObserver to the adapter's clicks, so the checks below see every
        // click id sent from here on.
        val clicks = activity.fontSource.clicks.test()
        // The time's visibility before the tap is kept, so the check holds whichever way the row
        // starts.
        val before = time.visibility
        row.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The holder is looked up again after the looper ran, in case the tap rebound the row.
        val tapped = activity.mBinding.messageList.findViewHolderForAdapterPosition(1) as ChatViewHolder
        assertEquals(if (before == View.VISIBLE) View.GONE else View.VISIBLE, (tapped.binding.time as View).visibility)
        val message = realm.where(Message::class.java).equalTo("body", "Sending it tonight").findFirst()!!
        // The click carries the message's id; assertValue also fails if more than one value was
        // sent.
        clicks.assertValue(message.id)

        val bubble = tapped.binding.bubble as View
        // A real touch sequence instead of performLongClick: DOWN, then the looper run 200 ms past
        // the long-press timeout so the pending long press fires, then UP.
        bubble.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200L))
        // The UP that follows a fired long press must not count as a tap; the click count below
        // checks this.
        bubble.dispatchTouchEvent(MotionEvent.obtain(0, 900, MotionEvent.ACTION_UP, 5f, 5f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        // The long press selects the message in the adapter and marks its row activated.
        assertTrue(activity.fontSource.isSelected(message.id))
        assertTrue(tapped.itemView.isActivated)
        // The lifted finger after the long press is no tap
        clicks.assertValueCount(1)
    }

    /** An audio part draws as a sound in its bubble, and a tap on it plays it. */
    @Test
    fun anAudioPartPlaysThroughItsRenderer() {
        val context = RuntimeEnvironment.getApplication()
        val sound = File(context.cacheDir, "voice.m4a").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The provider's thread id for the address; the MMS below is built under it through the
        // conversation repository, with no sync.
        val threadId = Telephony.Threads.getOrCreateThreadId(context, "+16505550188")
        val message = p_2.v().getConversationRepository()
            .insertSentMms(-1, threadId, listOf("+16505550188"), "", listOf(ConversationRequest(Uri.fromFile(sound))))
        val part = message.parts.single { it.type.startsWith("audio/") }
        // ShadowMediaPlayer only plays sources it was told about; the part's URI is registered
        // with a 3000 ms duration and a 0 ms preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, part.getUri()), ShadowMediaPlayer.MediaInfo(3000, 0))
        val intent = Intent(context, ComposeActivity::class.java).putExtra("threadId", threadId)
        val activity = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val parts = activity.mBinding.messageList.getChildAt(0).findViewById<RecyclerView>(R.id.content)!!
        // This part holder is app.chat.render.ChatViewHolder, not the imported app.fonts one,
        // hence the full name.
        val sound0 = (parts.getChildViewHolder(parts.getChildAt(0)) as app.chat.render.ChatViewHolder).binding.child as ChatView
        assertTrue(sound0.chatDraw.layoutDirty)
        sound0.performClick()
        // The shared player that the tap went through; its MediaPlayer's shadow state shows that
        // play started.
        val player = SharedPlayerHolder.player
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player.mediaPlayer).state)
        assertTrue(sound0.chatDraw.pendingLayout)
        sound0.performClick()
        // A second tap on the same part stops it, and the player's state becomes -1.
        assertEquals(-1, player.state)
    }

    /** A message that comes in while the conversation is open shows at its end, and the list follows it. */
    @Test
    fun aNewMessageComesInAtTheEndAndTheListFollowsIt() {
        val repository = p_2.v().getConversationRepository()
        (1..20).forEach { repository.insertReceivedSms(-1, "+16505550199", "Line $it", 0) }
        val threadId = realm.where(Message::class.java).equalTo("address", "+16505550199").findFirst()!!.threadId
        val intent = Intent(RuntimeEnvironment.getApplication(), ComposeActivity::class.java).putExtra("threadId", threadId)
        val activity = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.mBinding.messageList.layoutManager as LinearLayoutManager
        // The list opens at its end: the last row (position 19) is visible and the first is
        // scrolled off.
        assertEquals(19, list.findLastVisibleItemPosition())
        assertTrue(list.findFirstVisibleItemPosition() > 0)

        // An SMS as the phone hands it to the default app (SMS_DELIVER, one 3GPP part from +16505550199)
        val pdu = "00040B916105550591F9000042600101010100" + "02C834"
        // Each pair of hex digits becomes one byte, so 44 digits give 22 bytes.
        val bytes = ByteArray(pdu.length / 2) { pdu.substring(2 * it, 2 * it + 2).toInt(16).toByte() }
        // setClass aims the broadcast at SmsReceiver alone, with the PDU array and its format as
        // the receiver reads them.
        activity.sendBroadcast(Intent("android.provider.Telephony.SMS_DELIVER").setClass(activity, SmsReceiver::class.java)
            .putExtra("pdus", arrayOf<Any>(bytes)).putExtra("format", "3gpp"))
        // 21 rows: the 20 stored messages plus the delivered one.
        idleUntil { activity.fontSource.itemCount == 21 }

        // Position 20 is now the last visible row, so the list scrolled to the new message.
        assertEquals(20, list.findLastVisibleItemPosition())
    }

    /** The conversation of the address as the inbox opens it, the phone's messages synced first (unless sync is false). */
    private fun openThread(address: String, sync: Boolean = true): ComposeActivity {
        // Only the read permissions are granted here; SEND_SMS comes from setUp.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_SMS, android.Manifest.permission.READ_CONTACTS)
        // With sync false the store must already hold a message from the address, or the !! lookup
        // below throws.
        if (sync) ApplicationComponent.getSyncRepository(p_2.v()).syncMessages()
        val threadId = realm.where(Message::class.java).equalTo("address", address).findFirst()!!.threadId
        val intent = Intent(RuntimeEnvironment.getApplication(), ComposeActivity::class.java).putExtra("threadId", threadId)
        val activity = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        // The screen has marked the thread read (its rows are bound again then)
        idleUntil { realm.where(Message::class.java).equalTo("threadId", threadId).equalTo("read", false).findAll().isEmpty() }
        // Returned only once no message of the thread is unread, so callers see the rows as bound
        // after the read.
        return activity
    }

    @Test
    fun aPickedPictureGoesAsAnMmsWithTheText() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        val picture = File(context.cacheDir, "photo.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val intent = Intent(context, ComposeActivity::class.java).putExtra("address", "+16505550188")
        val activity = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        idleUntil { activity.viewModel.conversation.value != null } // the screen has looked up its conversation
        // The gallery button starts a picker for a result; the shadow records the request instead
        // of opening anything.
        activity.mBinding.gallery.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        // receiveResult answers that request with RESULT_OK and the file's URI as the data, as a
        // single-pick picker would.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        activity.mBinding.message.setText("Look")
        shadowOf(Looper.getMainLooper()).idle()
        activity.mBinding.send.performClick()
        idleUntil { shadowOf(SmsManager.getDefault()).lastSentMultimediaMessageParams != null }

        val message = realm.where(Message::class.java).findAll().single()
        // The picture makes the message an MMS even with its short text.
        assertEquals("mms", message.type)
        assertEquals(listOf("text/plain", "image/jpeg"), message.parts.map { it.type })
        val sent = shadowOf(SmsManager.getDefault()).lastSentMultimediaMessageParams
        // ISO_8859_1 maps each byte to one char, so the PDU's binary content stays searchable as a
        // string, byte for byte.
        val pdu = context.contentResolver.openInputStream(sent.contentUri)!!.use { it.readBytes() }.toString(Charsets.ISO_8859_1)
        // The recipient's number is written in the PDU followed by /TYPE=PLMN.
        assertTrue(pdu.contains("+16505550188/TYPE=PLMN"))
        // The picture's part carries its type, then its file name, then the four bytes written to
        // the file above.
        assertTrue(pdu.contains("image/jpeg\u0000\u008Ephoto.jpg\u0000\u0001\u0002\u0003\u0004"))
        // The text goes as a part named text.txt whose content is the typed text.
        assertTrue(pdu.contains("text/plain\u0000\u008Etext.txt\u0000Look"))
    }

    /** Two pictures picked from the gallery show as two rows with their pictures above the message field, until the send. */
    @Test
    fun pickedPicturesShowInTheAttachmentsListUntilTheSend() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
        val pictures = listOf("one.png", "two.png").map { name ->
            Uri.fromFile(File(context.cacheDir, name).apply { writeBytes(PhoneDatabase::class.java.getResourceAsStream("park.png")!!.readBytes()) })
        }
        val activity = open(Intent().putExtra("address", "+16505550188"))
        activity.mBinding.gallery.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        // Two pictures come back as ClipData items, the form a multi-select picker returns, not as
        // the result's data URI.
        val clip = ClipData.newRawUri(null, pictures[0]).apply { addItem(ClipData.Item(pictures[1])) }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().apply { clipData = clip })
        val list = activity.mBinding.attachments
        // Waits until both rows are laid out and each thumbnail has a drawable, since the pictures
        // load after the result is handled.
        idleUntil { list.childCount == 2 && (0..1).all { list.getChildAt(it).findViewById<ImageView>(R.id.thumbnail)?.drawable != null } }
        assertEquals(View.VISIBLE, list.visibility)

        activity.mBinding.send.performClick()
        // After the send the attachments adapter is emptied, and the list is then hidden.
        idleUntil { shadowOf(SmsManager.getDefault()).lastSentMultimediaMessageParams != null && list.adapter!!.itemCount == 0 }
        assertEquals(View.GONE, list.visibility)
    }

    /** Removing the last recipient's chip leaves the conversation empty and opens the contacts picker to choose again. */
    @Test
    fun removingTheLastChipOpensThePicker() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ComposeActivity::class.java).putExtra("address", "+16505550188")
        val activity = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // A click on the chip opens its detailed view, which is added as the decor view's last
        // child.
        activity.mBinding.chips.getChildAt(0).performClick()
        val decor = activity.window.decorView as ViewGroup
        (decor.getChildAt(decor.childCount - 1) as DetailedChipView).binding.delete.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, activity.mBinding.chips.childCount)
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ContactsActivity::class.java.name, picker.intent.component!!.className)
        // The picker is handed an empty map under CHIPS_KEY, since no recipient is left.
        assertEquals(HashMap<String, String?>(), picker.intent.getSerializableExtra(ContactsActivity.CHIPS_KEY))
    }

    /** A phone contact shared from the composer goes as its vCard, a part of an MMS; one that can't be read is told and not attached. */
    @Test
    fun aSharedContactGoesAsAVCard() {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(context, ComposeActivity::class.java).putExtra("address", "+16505550188")
        val activity = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        idleUntil { activity.viewModel.conversation.value != null } // the screen has looked up its conversation
        activity.mBinding.contact.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        // A contact row that can't be read: the toast and the still-hidden attachments list show
        // that nothing was attached.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.withAppendedPath(ContactsContract.Data.CONTENT_URI, "99")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, activity.mBinding.attachments.visibility)
        // The first data row: Alice Martin's first number
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.withAppendedPath(ContactsContract.Data.CONTENT_URI, "1")))
        shadowOf(Looper.getMainLooper()).idle()
        activity.mBinding.send.performClick()
        idleUntil { shadowOf(SmsManager.getDefault()).lastSentMultimediaMessageParams != null }

        val message = realm.where(Message::class.java).findAll().single()
        assertEquals("mms", message.type)
        // The vCard is the only part: no text was typed, so no text/plain part comes before it.
        assertEquals(listOf("text/x-vCard"), message.parts.map { it.type })
        val sent = shadowOf(SmsManager.getDefault()).lastSentMultimediaMessageParams
        // Read as UTF-8 since the check is on the vCard's text lines, which end in \r\n, with one
        // TEL line for each of the contact's two numbers.
        val pdu = context.contentResolver.openInputStream(sent.contentUri)!!.use { it.readBytes() }.toString(Charsets.UTF_8)
        assertTrue(pdu.contains("BEGIN:VCARD\r\nVERSION:3.0\r\nFN:Alice Martin\r\nTEL:+1 650-555-0100\r\nTEL:+1 650-555-0199\r\n"))
    }

    /** The emoji button lists the favourite emoji of the store's sets; a tapped one goes into the message. */
    @Test
    fun aFavouriteEmojiGoesIntoTheMessage() {
        // Two emoji stored, only the first a favourite, so the dialog lists one item.
        realm.executeTransaction { it.insertOrUpdate(listOf(EmojiEntity(1, "shrug", "¯\\_(ツ)_/¯", isFavorite = true), EmojiEntity(2, "wave", "o/"))) }
        val intent = Intent(RuntimeEnvironment.getApplication(), ComposeActivity::class.java).putExtra("address", "+16505550188")
        val activity = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        // The tapped emoji lands after this draft's text, giving the expected string.
        activity.setDraft("Well ")
        activity.mBinding.emojiIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The emoji button opens a dialog; ShadowDialog returns the latest one shown.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(1, activity.emojiList.adapter!!.itemCount)
        activity.emojiList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        assertEquals("Well ¯\\_(ツ)_/¯", activity.mBinding.message.text.toString())
    }

    /** The sticker button lists the downloaded packs' stickers; a tapped one goes at once as an MMS picture. */
    @Test
    fun aTappedStickerIsSentAsAPicture() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("webp", "image/webp")
        // One pack with keySticker "cats"; its stickers are files under the cache's
        // sticker_messenger/cats/data, written next.
        realm.executeTransaction { it.insertOrUpdate(StickerEntity(1, "Cats", keySticker = "cats", position = 0)) }
        // mkdirs makes the folder and resolve names the file in it; three bytes suffice, since
        // only the type, name and bytes are checked.
        File(context.cacheDir, "sticker_messenger/cats/data").apply { mkdirs() }.resolve("cat1.webp").writeBytes(byteArrayOf(5, 6, 7))
        val intent = Intent(context, ComposeActivity::class.java).putExtra("address", "+16505550188")
        val activity = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        idleUntil { activity.viewModel.conversation.value != null } // the screen has looked up its conversation
        activity.mBinding.stickerIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.stickerList.adapter!!.itemCount)
        activity.stickerList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // No send is pressed: the tap itself sends, so the wait is for the store to hold a
        // message.
        idleUntil { realm.where(Message::class.java).findAll().isNotEmpty() }

        val message = realm.where(Message::class.java).findAll().single()
        val part = message.parts.single()
        assertEquals("image/webp" to "cat1.webp", part.type to part.name)
        // The part's bytes, read back through its URI, must equal the file's.
        assertEquals(listOf<Byte>(5, 6, 7), context.contentResolver.openInputStream(part.getUri())!!.use { it.readBytes() }.toList())
    }

    /** Voice starts the recorder and Pause stops it; the send takes its clip as the MMS's audio. */
    @Test
    fun aRecordingPausedGoesAsAnMmsWithItsAudio() {
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("aac", "audio/aac")
        val activity = open(Intent().putExtra("address", "+16505550188"))
        activity.mBinding.record.performClick()
        // The record view's recorder; its mediaRecorder is the platform MediaRecorder whose shadow
        // state is checked.
        val recorder = activity.mBinding.recordView.recorder
        val mediaRecorder = recorder.mediaRecorder!!
        // Record starts the MediaRecorder at once, and the sound controls show.
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(mediaRecorder).state)
        assertEquals(View.VISIBLE, activity.mBinding.groupVisibleSound.visibility)
        // The recorder's stand-in writes no sound: its file holds what a recorder would leave
        recorder.outputFile!!.writeBytes(byteArrayOf(9, 8, 7))
        // Pause releases the MediaRecorder, so the clip is final before the send takes it.
        activity.mBinding.imgPauseSound.performClick()
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(mediaRecorder).state)
        activity.mBinding.send.performClick()
        idleUntil { shadowOf(SmsManager.getDefault()).lastSentMultimediaMessageParams != null }

        val part = realm.where(Message::class.java).findAll().single().parts.single()
        assertEquals("audio/aac", part.type)
        // The part's bytes must be the ones written into outputFile above.
        assertEquals(listOf<Byte>(9, 8, 7), RuntimeEnvironment.getApplication().contentResolver.openInputStream(part.getUri())!!.use { it.readBytes() }.toList())
        // After the send the sound controls hide and the message field is enabled again.
        assertEquals(View.GONE, activity.mBinding.groupVisibleSound.visibility)
        assertTrue(activity.mBinding.message.isEnabled)
    }

    /** A recorder that fails to start (the microphone busy) ends the recording: the composer comes back. */
    @Test
    @Config(shadows = [FailingMediaRecorder::class])
    fun aRecorderThatFailsToStartEndsTheRecording() {
        // This test alone runs with FailingMediaRecorder, so prepare throws an IOException when
        // record is pressed.
        val activity = open(Intent().putExtra("address", "+16505550188"))
        activity.mBinding.record.performClick()

        // recording is false and the sound group is gone: the failure undid the start.
        assertEquals(false to View.GONE, activity.viewModel.recording to activity.mBinding.groupVisibleSound.visibility)
        assertTrue(activity.mBinding.message.isEnabled)
        // No output file is left set after the failed start.
        assertEquals(null, activity.mBinding.recordView.recorder.outputFile)
    }

    /** More cancels a recording: nothing is attached and the recorder is let go. */
    @Test
    fun moreCancelsARecording() {
        val activity = open(Intent().putExtra("address", "+16505550188"))
        activity.mBinding.record.performClick()
        val mediaRecorder = activity.mBinding.recordView.recorder.mediaRecorder!!
        // attach is the More button; pressed during a recording, it cancels that recording.
        activity.mBinding.attach.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(mediaRecorder).state)
        // stateSubject's value is the view model's latest state; it holds no attachment, so the
        // clip was dropped.
        assertEquals(0, activity.viewModel.stateSubject.value!!.attachments.size)
        assertEquals(false to View.GONE, activity.viewModel.recording to activity.mBinding.groupVisibleSound.visibility)
    }

    /** More opens the options; Camera asks the camera app for a picture into the cache; once taken, it goes with the message. */
    @Test
    fun theCamerasPictureGoesWithTheMessage() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        val activity = open(Intent().putExtra("address", "+16505550188"))
        // More opens the options; the camera closes them as it opens
        activity.mBinding.attach.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.mBinding.attaching.visibility)
        activity.mBinding.camera.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, activity.mBinding.attaching.visibility)
        val chooser = shadowOf(activity).nextStartedActivityForResult
        // The started intent is a chooser; the camera intent is inside it under EXTRA_INTENT.
        val capture = chooser.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        // EXTRA_OUTPUT is the URI the camera app has to write the picture to.
        val output = capture.getParcelableExtra<Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        // The URI's last segment names the file under cacheDir/images; writing there does what the
        // camera app would.
        File(context.cacheDir, "images/${output.lastPathSegment}").writeBytes(byteArrayOf(4, 2))
        // The result carries no data, since the picture is already at the output URI.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, null)
        activity.mBinding.send.performClick()
        idleUntil { shadowOf(SmsManager.getDefault()).lastSentMultimediaMessageParams != null }

        assertEquals("image/jpeg", realm.where(Message::class.java).findAll().single().parts.single().type)
    }

    /** With two SIMs, SIM switches the message to the second one. */
    @Test
    fun simSwitchesToTheSecondSim() {
        val context = RuntimeEnvironment.getApplication()
        // READ_PHONE_STATE lets the app list the active subscriptions set next.
        shadowOf(context).grantPermissions(android.Manifest.permission.READ_PHONE_STATE)
        // Two subscriptions: id 1 in slot 0 and id 2 in slot 1.
        shadowOf(context.getSystemService(SubscriptionManager::class.java)).setActiveSubscriptionInfos(
            SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).buildSubscriptionInfo(),
            SubscriptionInfoBuilder.newBuilder().setId(2).setSimSlotIndex(1).buildSubscriptionInfo())
        val activity = open(Intent().putExtra("address", "+16505550188"))
        // One press of SIM moves the message to the second subscription.
        activity.mBinding.sim.performClick()
        activity.mBinding.message.setText("Via the other SIM")
        shadowOf(Looper.getMainLooper()).idle()
        activity.mBinding.send.performClick()
        idleUntil { realm.where(Message::class.java).findAll().isNotEmpty() }

        // The message stores its subId, so this shows which SIM it went from.
        assertEquals(2, realm.where(Message::class.java).findAll().single().subId)
    }

    /** Group (on at first) turned off: a message to two numbers goes to each alone. */
    @Test
    fun groupOffSendsToEachRecipientAlone() {
        val activity = open(Intent())
        // Each number is typed and confirmed with DONE, giving two recipients.
        listOf("+16505550188", "+16505550199").forEach {
            activity.mBinding.recipients.setText(it)
            activity.mBinding.recipients.onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        activity.mBinding.message.setText("Hello both")
        // sendAsGroupBackground toggles the group setting, which starts on.
        activity.mBinding.sendAsGroupBackground.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, activity.viewModel.stateSubject.value!!.sendAsGroup)
        activity.mBinding.send.performClick()
        // Two stored messages, one for each recipient.
        idleUntil { realm.where(Message::class.java).findAll().size == 2 }

        // sorted() makes the check independent of the order of the sends.
        assertEquals(listOf("+16505550188", "+16505550199"), realm.where(Message::class.java).findAll().map { it.address }.sorted())
    }

    /** A send while another app is the default SMS app asks for the role and sends nothing. */
    @Test
    fun aSendAsksForTheDefaultSmsRoleFirst() {
        // Another package is made the default SMS app, replacing what setUp set.
        ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.example.other")
        val activity = open(Intent().putExtra("address", "+16505550188"))
        activity.mBinding.message.setText("Hi")
        shadowOf(Looper.getMainLooper()).idle()
        activity.mBinding.send.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The send starts the role request for a result instead of sending.
        assertEquals(android.app.role.RoleManager.ACTION_REQUEST_ROLE, shadowOf(activity).nextStartedActivityForResult.intent.action)
        assertEquals(0, realm.where(Message::class.java).findAll().size)
    }

    /** The menu deletes a chosen message, archives the thread, blocks it, and deletes it (the screen closes). */
    @Test
    fun theMenuDeletesAMessageArchivesBlocksAndDeletesTheThread() {
        val activity = openSyncedThread("+16505550111")
        val threadId = activity.viewModel.conversation.value!!.id
        // A long click on the first row selects its message, so the menu acts on it.
        activity.mBinding.messageList.getChildAt(0).performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(activity).clickMenuItem(R.id.delete_messages)
        // messageCount 1: one of the thread's two messages is left.
        idleUntil { activity.viewModel.stateSubject.value!!.messageCount == 1 }
        assertEquals(1, realm.where(Message::class.java).equalTo("threadId", threadId).findAll().size)

        shadowOf(activity).clickMenuItem(R.id.archive_thread)
        idleUntil { realm.where(Conversation::class.java).equalTo("id", threadId).findFirst()!!.archived }
        shadowOf(activity).clickMenuItem(R.id.mark_blocked)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { realm.where(Conversation::class.java).equalTo("id", threadId).findFirst()!!.blocked }

        shadowOf(activity).clickMenuItem(R.id.delete_thread)
        // Deleting the thread closes the screen, so the wait is on isFinishing.
        idleUntil { activity.isFinishing }
        assertEquals(0, realm.where(Conversation::class.java).equalTo("id", threadId).findAll().size)
    }

    /** A long press chooses a message (no sheet covers the list); the menu's Quote puts its text into the draft. */
    @Test
    fun aChosenMessageIsQuotedIntoTheDraft() {
        val activity = openSyncedThread("+16505550111")
        val row = activity.mBinding.messageList.getChildAt(0)
        // The first message's text is kept before the long press, to compare with the draft later.
        val body = (activity.fontSource.getItem(0) as Message).body
        row.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The pair checks two things at once: the single selected id, and that no dialog was shown
        // (getLatestDialog is null).
        assertEquals(listOf((activity.fontSource.getItem(0) as Message).id) to null, activity.fontSource.selectedIds to ShadowDialog.getLatestDialog())
        shadowOf(activity).clickMenuItem(R.id.quote)

        assertEquals(body, activity.mBinding.message.text.toString())
    }

    /** The emoji keyboard's pages are the emoji categories; a tapped emoji goes in at the cursor. */
    @Test
    fun theEmojiKeyboardPutsAnEmojiAtTheCursor() {
        val activity = open(Intent().putExtra("address", "+16505550188"))
        activity.setDraft("Hi there")
        // The cursor goes after the first two chars, "Hi", so the emoji lands between "Hi" and "
        // there".
        activity.mBinding.message.setSelection(2)
        activity.mBinding.imgEmoji.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // bottomViewpager is the emoji keyboard; a ViewPager2 keeps its pages in an inner
        // RecyclerView, its first child.
        val keyboard = activity.bottomViewpager!!
        assertEquals(View.VISIBLE, keyboard.visibility)
        val pages = keyboard.binding.viewPager2.getChildAt(0) as androidx.recyclerview.widget.RecyclerView
        // Page 0 is itself a RecyclerView of emoji; its first item is tapped.
        val page = pages.findViewHolderForAdapterPosition(0)!!.itemView as androidx.recyclerview.widget.RecyclerView
        page.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // The emoji is a surrogate pair of two chars between "Hi" and " there".
        assertEquals("Hi\uD83D\uDE00 there", activity.mBinding.message.text.toString())
    }

    /** Back, once the typed number's conversation is found, closes the recipients field; the screen stays. */
    @Test
    fun backClosesTheRecipientsFieldOfAFoundConversation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_SMS, android.Manifest.permission.READ_CONTACTS)
        ApplicationComponent.getSyncRepository(p_2.v()).syncMessages()
        val activity = open(Intent())
        activity.mBinding.recipients.setText("+16505550111")
        activity.mBinding.recipients.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // Id 0 means no stored thread yet, so the wait is for the synced thread to be found for
        // the typed number.
        idleUntil { activity.viewModel.conversation.value.let { it != null && it.id != 0L } }
        // Back hides the recipients bar but does not finish the screen.
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.GONE to false, activity.mBinding.recipientsBar.visibility to activity.isFinishing)
    }

    /** Font shows the fonts downloaded from the store, each name in its letters; the one picked is kept, and the message goes in it. */
    @Test
    fun aFontPickedFromTheDownloadedOnesShapesTheSentText() {
        // The server is stopped in finally, so a failing download still stops it.
        val server = storeserver.StoreServer.start(RuntimeEnvironment.getApplication())
        try {
            // Bold, then Wide, downloaded from the inbox's store tab
            val main = Robolectric.buildActivity(com.belmerel.emoji.sms.feature.main.MainActivity::class.java).setup().get()
            // Tab 1 shows the store; the first controller on its router's back stack is the
            // StoreFragment.
            main.showTab(1)
            // attachRouter returns the router already on that container, with its back stack.
            val store = com.bluelinelabs.conductor.Conductor.attachRouter(main, main.mBinding.containerStoreTheme, null)
                .backstack[0].controller as app.store.StoreFragment
            val storeFonts = store.binding.recyclerView as RecyclerView
            // More than one row, so both rows clicked below exist.
            idleUntil { storeFonts.childCount > 1 }
            (0..1).forEach { row ->
                storeFonts.getChildAt(row).performClick()
                // After row r's click, waits for r + 1 stored fonts (1, then 2) with the adapter's
                // enabled flag false.
                idleUntil { Realm.getDefaultInstance().where(FontBeanEntity::class.java).findAll().size == row + 1 && !store.adapter.enabled }
            }
        } finally {
            server.stop()
        }
        val activity = open(Intent().putExtra("address", "+16505550188"))
        // imgShopFont lists the downloaded fonts in fontList.
        activity.mBinding.imgShopFont.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val fonts = activity.mBinding.fontList
        val rows = (0 until fonts.childCount).map { fonts.getChildAt(it).findViewById<android.widget.TextView>(R.id.txt_font)!! }
        // Each font's name is written in that font's own letters.
        assertEquals(listOf("𝐁𝐨𝐥𝐝", "Ｗｉｄｅ"), rows.map { it.text.toString() })
        // rows[1] picks the second font.
        rows[1].performClick()
        activity.mBinding.message.setText("Hi 5")
        shadowOf(Looper.getMainLooper()).idle()
        activity.mBinding.send.performClick()
        idleUntil { shadowOf(SmsManager.getDefault()).lastSentTextMessageParams != null }

        // Letters and digits are mapped to the font and the space is kept: "Hi 5" goes as "Ｈｉ ５".
        assertEquals("Ｈｉ ５", shadowOf(SmsManager.getDefault()).lastSentTextMessageParams.text)
        // The pick is kept: the next conversation starts in it
        val next = open(Intent().putExtra("address", "+16505550199"))
        // A new screen starts with the font picked before.
        assertEquals("Wide", next.viewModel.stateSubject.value!!.fontBeanEntity!!.name)
    }

    /** A GIF that the keyboard commits into the text goes with the message. */
    @Test
    fun aGifTheKeyboardCommitsGoesWithTheMessage() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("gif", "image/gif")
        val gif = File(context.cacheDir, "dance.gif").apply { writeBytes(byteArrayOf(7, 1)) }
        // A FileProvider URI under the app's fileprovider authority, as a keyboard hands content.
        val uri = androidx.core.content.FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", gif)
        val activity = open(Intent().putExtra("address", "+16505550188"))
        val editor = EditorInfo()
        // The field's InputConnection is made with the EditorInfo that the commit below is checked
        // against.
        val connection = activity.mBinding.message.onCreateInputConnection(editor)!!
        // commitContent returns true only if the field took the content; the grant flag lets the
        // app read the URI.
        assertTrue(androidx.core.view.inputmethod.InputConnectionCompat.commitContent(connection, editor,
            androidx.core.view.inputmethod.InputContentInfoCompat(uri, android.content.ClipDescription("gif", arrayOf("image/gif")), null),
            androidx.core.view.inputmethod.InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION, null))
        shadowOf(Looper.getMainLooper()).idle()
        activity.mBinding.send.performClick()
        idleUntil { shadowOf(SmsManager.getDefault()).lastSentMultimediaMessageParams != null }

        assertEquals("image/gif", realm.where(Message::class.java).findAll().single().parts.single().type)
    }

    /**
     * Copies the given extras into an intent for ComposeActivity, builds it, and waits until the
     * view model has a conversation; callers pass a bare Intent only to carry extras.
     */
    private fun open(extras: Intent): ComposeActivity =
        Robolectric.buildActivity(ComposeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ComposeActivity::class.java).putExtras(extras))
            .setup().get().also { activity -> idleUntil { activity.viewModel.conversation.value != null } }

    /** The conversation of a synced thread, as the inbox opens it. */
    private fun openSyncedThread(address: String): ComposeActivity {
        // Unlike openThread, this waits only for the conversation, not for the thread to be marked
        // read.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_SMS, android.Manifest.permission.READ_CONTACTS)
        ApplicationComponent.getSyncRepository(p_2.v()).syncMessages()
        val threadId = realm.where(Message::class.java).equalTo("address", address).findFirst()!!.threadId
        return open(Intent().putExtra("threadId", threadId))
    }
}

/** A recorder whose prepare fails, as when another app holds the microphone. */
@Implements(MediaRecorder::class)
class FailingMediaRecorder : ShadowMediaRecorder() {
    @Implementation
    override fun prepare(): Unit = throw IOException("the microphone is busy")
}
