package com.belmerel.emoji.sms.feature.compose

import com.belmerel.emoji.sms.idleUntil
import android.app.Activity
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File
import android.content.Intent
import android.os.Looper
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
        // FileProvider caches the data folder of the first test that used it; each test has its own.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // SmsManager keeps what the tests before this one sent
        shadowOf(SmsManager.getDefault()).run { clearLastSentTextMessageParams(); clearLastSentMultimediaMessageParams() }
        PhoneProviders.register()
        F_2.Y(RuntimeEnvironment.getApplication())
        F_2.a0(P_2(e_2.t).apply { name = "compose-${System.nanoTime()}.realm"; c = 15L; m = true }.a())
        realm = Realm.getDefaultInstance()
    }

    @After
    fun tearDown() {
        realm.close()
    }

    @Test
    fun sendingFromTheConversationStoresTheMessageAndHandsItToSmsManager() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ComposeActivity::class.java).putExtra("address", "+16505550188")
        val activity = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        activity.mBinding.message.setText("See you at noon")
        shadowOf(Looper.getMainLooper()).idle()
        activity.mBinding.send.performClick()
        idleUntil { activity.fontSource.itemCount == 1 && shadowOf(SmsManager.getDefault()).lastSentTextMessageParams != null }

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
        idleUntil { activity.fontSource.itemCount == 2 }
        activity.mBinding.message.setText("On my way")
        shadowOf(Looper.getMainLooper()).idle()
        activity.mBinding.send.performClick()
        idleUntil { activity.fontSource.itemCount == 3 && shadowOf(SmsManager.getDefault()).lastSentTextMessageParams != null }

        val sent = shadowOf(SmsManager.getDefault()).lastSentTextMessageParams
        assertEquals("+16505550111" to "On my way", sent.destinationAddress to sent.text)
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
        shadowOf(Looper.getMainLooper()).idle()
        activity.mBinding.send.performClick()
        idleUntil { activity.mBinding.messageList.childCount == 1 }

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
        activity.mBinding.attach.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        activity.mBinding.message.setText("Look")
        shadowOf(Looper.getMainLooper()).idle()
        activity.mBinding.send.performClick()
        idleUntil { shadowOf(SmsManager.getDefault()).lastSentMultimediaMessageParams != null }

        val message = realm.where(Message::class.java).findAll().single()
        assertEquals("mms", message.type)
        assertEquals(listOf("text/plain", "image/jpeg"), message.parts.map { it.type })
        val sent = shadowOf(SmsManager.getDefault()).lastSentMultimediaMessageParams
        val pdu = context.contentResolver.openInputStream(sent.contentUri)!!.use { it.readBytes() }.toString(Charsets.ISO_8859_1)
        assertTrue(pdu.contains("+16505550188/TYPE=PLMN"))
        assertTrue(pdu.contains("image/jpeg\u0000\u008Ephoto.jpg\u0000\u0001\u0002\u0003\u0004"))
        assertTrue(pdu.contains("text/plain\u0000\u008Etext.txt\u0000Look"))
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
        idleUntil { realm.where(Message::class.java).findAll().isNotEmpty() }

        val message = realm.where(Message::class.java).findAll().single()
        val part = message.parts.single()
        assertEquals("image/webp" to "cat1.webp", part.type to part.name)
        assertEquals(listOf<Byte>(5, 6, 7), context.contentResolver.openInputStream(part.getUri())!!.use { it.readBytes() }.toList())
    }
}
