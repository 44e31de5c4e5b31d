package com.belmerel.emoji.sms.feature.compose

import android.app.Activity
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
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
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
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder
import phoneproviders.PhoneProviders
import com.belmerel.emoji.sms.common.HVApplication
import com.google.gson.internal.p_2
import app.inject.ApplicationComponent
import com.belmerel.emoji.sms.feature.gallery.GalleryActivity

@RunWith(RobolectricTestRunner::class)
@Config(application = HVApplication::class)
class ComposeActivityTest {

    private lateinit var realm: Realm

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // FileProvider caches the data folder of the first test that used it; each test has its own.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        PhoneProviders.register()
        F_2.Y(RuntimeEnvironment.getApplication())
        F_2.a0(P_2(e_2.t).apply { name = "compose-${System.nanoTime()}.realm"; c = 15L; m = true }.a())
        realm = Realm.getDefaultInstance()
        // The composer sends as the default SMS app with SEND_SMS, as a user grants them
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(RuntimeEnvironment.getApplication().packageName)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.SEND_SMS)
    }

    @After
    fun tearDown() {
        realm.close()
        RxJavaPlugins.reset()
    }

    @Test
    fun sendingFromTheConversationStoresTheMessageAndHandsItToSmsManager() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ComposeActivity::class.java).putExtra("address", "+16505550188")
        val activity = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        activity.mBinding.message.setText("See you at noon")
        shadowOf(Looper.getMainLooper()).idle()
        activity.mBinding.send.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val sent = shadowOf(SmsManager.getDefault()).lastSentTextMessageParams
        assertEquals("+16505550188", sent.destinationAddress)
        assertEquals("See you at noon", sent.text)
        val message = realm.where(Message::class.java).findAll().single()
        assertEquals("See you at noon", message.body)
        assertEquals(Telephony.Sms.MESSAGE_TYPE_OUTBOX, message.boxId)
        val conversation = realm.where(Conversation::class.java).equalTo("id", message.threadId).findFirst()
        assertNotNull(conversation)
        assertEquals("+16505550188", conversation!!.recipients.single().address)
        assertEquals(message.id, conversation.lastMessage!!.id)
        // The draft is cleared and the screen now shows the new conversation's message
        assertEquals("", activity.mBinding.message.text.toString())
        assertEquals(1, activity.fontSource.itemCount)
    }

    /** From the start: the conversation opens on a synced thread as the inbox opens it, shows its messages, and a reply goes to its recipient. */
    @Test
    fun theInboxOpensAThreadWhoseReplyGoesToItsRecipient() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_SMS, android.Manifest.permission.READ_CONTACTS, android.Manifest.permission.SEND_SMS)
        ApplicationComponent.getSyncRepository(p_2.v()).syncMessages()
        val threadId = realm.where(Message::class.java).equalTo("address", "+16505550111").findFirst()!!.threadId
        val intent = Intent(RuntimeEnvironment.getApplication(), ComposeActivity::class.java).putExtra("threadId", threadId)
        val activity = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Bob Chen", activity.mBinding.toolbarTitle.text.toString())
        assertEquals(2, activity.fontSource.itemCount)
        activity.mBinding.message.setText("On my way")
        shadowOf(Looper.getMainLooper()).idle()
        activity.mBinding.send.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val sent = shadowOf(SmsManager.getDefault()).lastSentTextMessageParams
        assertEquals("+16505550111" to "On my way", sent.destinationAddress to sent.text)
        assertEquals(3, activity.fontSource.itemCount)
    }

    /**
     * From the start: a picture shared into a new conversation (as IntentLauncher.composeMessage
     * sends it) goes as an MMS to the typed recipient, and a tap on its message opens the gallery.
     */
    @Test
    fun aSharedPictureIsSentAndItsMessageOpensTheGallery() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        val picture = File(context.cacheDir, "photo.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val intent = Intent(context, ComposeActivity::class.java).putExtra(Intent.EXTRA_TEXT, "Look")
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayListOf(Uri.fromFile(picture)))
        val activity = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        activity.mBinding.recipients.setText("+16505550188")
        activity.mBinding.recipients.onEditorAction(EditorInfo.IME_ACTION_DONE)
        shadowOf(Looper.getMainLooper()).idle()
        activity.mBinding.send.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val message = realm.where(Message::class.java).findAll().single()
        assertEquals(listOf("text/plain", "image/jpeg"), message.parts.map { it.type })
        activity.mBinding.messageList.getChildAt(0).performClick()
        val gallery = shadowOf(context).nextStartedActivity
        assertEquals(GalleryActivity::class.java.name, gallery.component!!.className)
        assertEquals(message.parts.single { it.type == "image/jpeg" }.id, gallery.getLongExtra("partId", 0))
    }

    @Test
    fun aPickedPictureGoesAsAnMmsWithTheText() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        val picture = File(context.cacheDir, "photo.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val intent = Intent(context, ComposeActivity::class.java).putExtra("address", "+16505550188")
        val activity = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        activity.mBinding.gallery.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        activity.mBinding.message.setText("Look")
        shadowOf(Looper.getMainLooper()).idle()
        activity.mBinding.send.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val message = realm.where(Message::class.java).findAll().single()
        assertEquals("mms", message.type)
        assertEquals(listOf("text/plain", "image/jpeg"), message.parts.map { it.type })
        val sent = shadowOf(SmsManager.getDefault()).lastSentMultimediaMessageParams
        val pdu = context.contentResolver.openInputStream(sent.contentUri)!!.use { it.readBytes() }.toString(Charsets.ISO_8859_1)
        assertTrue(pdu.contains("+16505550188/TYPE=PLMN"))
        assertTrue(pdu.contains("image/jpeg\u0000\u008Ephoto.jpg\u0000\u0001\u0002\u0003\u0004"))
        assertTrue(pdu.contains("text/plain\u0000\u008Etext.txt\u0000Look"))
    }

    /** Removing the last recipient's chip leaves the conversation empty and opens the contacts picker to choose again. */
    @Test
    fun removingTheLastChipOpensThePicker() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ComposeActivity::class.java).putExtra("address", "+16505550188")
        val activity = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.mBinding.chips.getChildAt(0).performClick()
        val decor = activity.window.decorView as ViewGroup
        (decor.getChildAt(decor.childCount - 1) as DetailedChipView).binding.delete.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, activity.mBinding.chips.childCount)
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ContactsActivity::class.java.name, picker.intent.component!!.className)
        assertEquals(HashMap<String, String?>(), picker.intent.getSerializableExtra(ContactsActivity.CHIPS_KEY))
    }

    /** A phone contact shared from the composer goes as its vCard, a part of an MMS; one that can't be read is told and not attached. */
    @Test
    fun aSharedContactGoesAsAVCard() {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(context, ComposeActivity::class.java).putExtra("address", "+16505550188")
        val activity = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        activity.mBinding.contact.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.withAppendedPath(ContactsContract.Data.CONTENT_URI, "99")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, activity.mBinding.attachments.visibility)
        // The first data row: Alice Martin's first number
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.withAppendedPath(ContactsContract.Data.CONTENT_URI, "1")))
        shadowOf(Looper.getMainLooper()).idle()
        activity.mBinding.send.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val message = realm.where(Message::class.java).findAll().single()
        assertEquals("mms", message.type)
        assertEquals(listOf("text/x-vCard"), message.parts.map { it.type })
        val sent = shadowOf(SmsManager.getDefault()).lastSentMultimediaMessageParams
        val pdu = context.contentResolver.openInputStream(sent.contentUri)!!.use { it.readBytes() }.toString(Charsets.UTF_8)
        assertTrue(pdu.contains("BEGIN:VCARD\r\nVERSION:3.0\r\nFN:Alice Martin\r\nTEL:+1 650-555-0100\r\nTEL:+1 650-555-0199\r\n"))
    }

    /** The emoji button lists the favourite emoji of the store's sets; a tapped one goes into the message. */
    @Test
    fun aFavouriteEmojiGoesIntoTheMessage() {
        realm.executeTransaction { it.insertOrUpdate(listOf(EmojiEntity(1, "shrug", "¯\\_(ツ)_/¯", isFavorite = true), EmojiEntity(2, "wave", "o/"))) }
        val intent = Intent(RuntimeEnvironment.getApplication(), ComposeActivity::class.java).putExtra("address", "+16505550188")
        val activity = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        activity.setDraft("Well ")
        activity.mBinding.emojiIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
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
        realm.executeTransaction { it.insertOrUpdate(StickerEntity(1, "Cats", keySticker = "cats", position = 0)) }
        File(context.cacheDir, "sticker_messenger/cats/data").apply { mkdirs() }.resolve("cat1.webp").writeBytes(byteArrayOf(5, 6, 7))
        val intent = Intent(context, ComposeActivity::class.java).putExtra("address", "+16505550188")
        val activity = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        activity.mBinding.stickerIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.stickerList.adapter!!.itemCount)
        activity.stickerList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val message = realm.where(Message::class.java).findAll().single()
        val part = message.parts.single()
        assertEquals("image/webp" to "cat1.webp", part.type to part.name)
        assertEquals(listOf<Byte>(5, 6, 7), context.contentResolver.openInputStream(part.getUri())!!.use { it.readBytes() }.toList())
    }

    /** Voice starts the recorder and Pause stops it; the send takes its clip as the MMS's audio. */
    @Test
    fun aRecordingPausedGoesAsAnMmsWithItsAudio() {
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("aac", "audio/aac")
        val activity = open(Intent().putExtra("address", "+16505550188"))
        activity.mBinding.record.performClick()
        val recorder = activity.mBinding.recordView.recorder
        val mediaRecorder = recorder.mediaRecorder!!
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(mediaRecorder).state)
        assertEquals(View.VISIBLE, activity.mBinding.groupVisibleSound.visibility)
        // The recorder's stand-in writes no sound: its file holds what a recorder would leave
        recorder.outputFile!!.writeBytes(byteArrayOf(9, 8, 7))
        activity.mBinding.imgPauseSound.performClick()
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(mediaRecorder).state)
        activity.mBinding.send.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val part = realm.where(Message::class.java).findAll().single().parts.single()
        assertEquals("audio/aac", part.type)
        assertEquals(listOf<Byte>(9, 8, 7), RuntimeEnvironment.getApplication().contentResolver.openInputStream(part.getUri())!!.use { it.readBytes() }.toList())
        assertEquals(View.GONE, activity.mBinding.groupVisibleSound.visibility)
        assertTrue(activity.mBinding.message.isEnabled)
    }

    /** More cancels a recording: nothing is attached and the recorder is let go. */
    @Test
    fun moreCancelsARecording() {
        val activity = open(Intent().putExtra("address", "+16505550188"))
        activity.mBinding.record.performClick()
        val mediaRecorder = activity.mBinding.recordView.recorder.mediaRecorder!!
        activity.mBinding.attach.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(mediaRecorder).state)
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
        val capture = chooser.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        val output = capture.getParcelableExtra<Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        File(context.cacheDir, "images/${output.lastPathSegment}").writeBytes(byteArrayOf(4, 2))
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, null)
        activity.mBinding.send.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("image/jpeg", realm.where(Message::class.java).findAll().single().parts.single().type)
    }

    /** With two SIMs, SIM switches the message to the second one. */
    @Test
    fun simSwitchesToTheSecondSim() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(android.Manifest.permission.READ_PHONE_STATE)
        shadowOf(context.getSystemService(SubscriptionManager::class.java)).setActiveSubscriptionInfos(
            SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).buildSubscriptionInfo(),
            SubscriptionInfoBuilder.newBuilder().setId(2).setSimSlotIndex(1).buildSubscriptionInfo())
        val activity = open(Intent().putExtra("address", "+16505550188"))
        activity.mBinding.sim.performClick()
        activity.mBinding.message.setText("Via the other SIM")
        shadowOf(Looper.getMainLooper()).idle()
        activity.mBinding.send.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, realm.where(Message::class.java).findAll().single().subId)
    }

    /** Group (on at first) turned off: a message to two numbers goes to each alone. */
    @Test
    fun groupOffSendsToEachRecipientAlone() {
        val activity = open(Intent())
        listOf("+16505550188", "+16505550199").forEach {
            activity.mBinding.recipients.setText(it)
            activity.mBinding.recipients.onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        activity.mBinding.message.setText("Hello both")
        activity.mBinding.sendAsGroupBackground.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, activity.viewModel.stateSubject.value!!.sendAsGroup)
        activity.mBinding.send.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("+16505550188", "+16505550199"), realm.where(Message::class.java).findAll().map { it.address }.sorted())
    }

    /** A send while another app is the default SMS app asks for the role and sends nothing. */
    @Test
    fun aSendAsksForTheDefaultSmsRoleFirst() {
        ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.example.other")
        val activity = open(Intent().putExtra("address", "+16505550188"))
        activity.mBinding.message.setText("Hi")
        shadowOf(Looper.getMainLooper()).idle()
        activity.mBinding.send.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(android.app.role.RoleManager.ACTION_REQUEST_ROLE, shadowOf(activity).nextStartedActivityForResult.intent.action)
        assertEquals(0, realm.where(Message::class.java).findAll().size)
    }

    /** The menu deletes a chosen message, archives the thread, blocks it, and deletes it (the screen closes). */
    @Test
    fun theMenuDeletesAMessageArchivesBlocksAndDeletesTheThread() {
        val activity = openSyncedThread("+16505550111")
        val threadId = activity.viewModel.conversation.value!!.id
        activity.mBinding.messageList.getChildAt(0).performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(activity).clickMenuItem(R.id.delete_messages)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, realm.where(Message::class.java).equalTo("threadId", threadId).findAll().size)
        assertEquals(1, activity.viewModel.stateSubject.value!!.messageCount)

        shadowOf(activity).clickMenuItem(R.id.archive_thread)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(realm.where(Conversation::class.java).equalTo("id", threadId).findFirst()!!.archived)
        shadowOf(activity).clickMenuItem(R.id.mark_blocked)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(realm.where(Conversation::class.java).equalTo("id", threadId).findFirst()!!.blocked)

        shadowOf(activity).clickMenuItem(R.id.delete_thread)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, realm.where(Conversation::class.java).equalTo("id", threadId).findAll().size)
        assertTrue(activity.isFinishing)
    }

    /** A long press chooses a message (no sheet covers the list); the menu's Quote puts its text into the draft. */
    @Test
    fun aChosenMessageIsQuotedIntoTheDraft() {
        val activity = openSyncedThread("+16505550111")
        val row = activity.mBinding.messageList.getChildAt(0)
        val body = (activity.fontSource.getItem(0) as Message).body
        row.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf((activity.fontSource.getItem(0) as Message).id) to null, activity.fontSource.selectedIds to ShadowDialog.getLatestDialog())
        shadowOf(activity).clickMenuItem(R.id.quote)

        assertEquals(body, activity.mBinding.message.text.toString())
    }

    /** The emoji keyboard's pages are the emoji categories; a tapped emoji goes in at the cursor. */
    @Test
    fun theEmojiKeyboardPutsAnEmojiAtTheCursor() {
        val activity = open(Intent().putExtra("address", "+16505550188"))
        activity.setDraft("Hi there")
        activity.mBinding.message.setSelection(2)
        activity.mBinding.imgEmoji.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val keyboard = activity.bottomViewpager!!
        assertEquals(View.VISIBLE, keyboard.visibility)
        val pages = keyboard.binding.viewPager2.getChildAt(0) as androidx.recyclerview.widget.RecyclerView
        val page = pages.findViewHolderForAdapterPosition(0)!!.itemView as androidx.recyclerview.widget.RecyclerView
        page.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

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
        shadowOf(Looper.getMainLooper()).idle()
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.GONE to false, activity.mBinding.recipientsBar.visibility to activity.isFinishing)
    }

    private fun open(extras: Intent): ComposeActivity =
        Robolectric.buildActivity(ComposeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ComposeActivity::class.java).putExtras(extras))
            .setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /** The conversation of a synced thread, as the inbox opens it. */
    private fun openSyncedThread(address: String): ComposeActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_SMS, android.Manifest.permission.READ_CONTACTS)
        ApplicationComponent.getSyncRepository(p_2.v()).syncMessages()
        val threadId = realm.where(Message::class.java).equalTo("address", address).findFirst()!!.threadId
        return open(Intent().putExtra("threadId", threadId))
    }
}
