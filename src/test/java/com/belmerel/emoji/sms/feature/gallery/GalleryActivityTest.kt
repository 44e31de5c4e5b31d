/*
 * Robolectric tests that insert a sent MMS with one JPEG part through the conversation repository,
 * open GalleryActivity on that part's id, and drive its menu by pushing item ids into
 * menuItemClicks. The first test checks that the pager shows one page, and that delete empties the
 * pager and removes the part from Realm. The second test repeats the share flow three times with
 * same-named files and reads each shared stream back.
 */
package com.belmerel.emoji.sms.feature.gallery

import com.belmerel.emoji.sms.idleUntil
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.MimeTypeMap
import app.mapping.ConversationRequest
import com.belmerel.emoji.sms.R
import com.belmerel.emoji.sms.common.HVApplication
import com.google.gson.internal.p_2
import io.realm.Realm
import model.MmsPart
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = HVApplication::class)
class GalleryActivityTest {

    @Before
    fun setUp() {
        PhoneProviders.register()
    }

    /** A sent picture opens as the gallery's page (the conversation hands on its part id), and is deleted from there. */
    @Test
    fun aSentPictureIsAPageOfTheGalleryAndIsDeletedFromIt() {
        val context = RuntimeEnvironment.getApplication()
        // Maps jpg to image/jpeg so the part lookup below, which filters on that type, can match.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        val picture = File(context.cacheDir, "photo.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val message = p_2.v().getConversationRepository()
            .insertSentMms(-1, 0, listOf("+16505550111"), "Look", listOf(ConversationRequest(Uri.fromFile(picture))))
        // single throws unless exactly one JPEG part exists.
        val partId = message.parts.single { it.type == "image/jpeg" }.id

        val intent = Intent(context, GalleryActivity::class.java).putExtra("partId", partId)
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, intent).setup().get()
        // Runs work posted to the main looper during setup before the page count is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, gallery.pagerAdapter.itemCount)
        gallery.menuItemClicks.onNext(R.id.delete)
        // Deletion completes asynchronously, so wait until the pager is empty.
        idleUntil { gallery.pagerAdapter.itemCount == 0 }

        Realm.getDefaultInstance().use { realm -> assertEquals(0, realm.where(MmsPart::class.java).equalTo("id", partId).findAll().size) }
    }

    /** Two pictures of one name, each shared from its page, go each with its own data. */
    @Test
    fun picturesOfOneNameAreSharedEachWithItsOwnData() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        val shared = listOf<Byte>(1, 2, 3).map { data ->
            val picture = File(File(context.cacheDir, "pictures$data").apply { mkdirs() }, "photo.jpg").apply { writeBytes(byteArrayOf(data)) }
            val message = p_2.v().getConversationRepository()
                .insertSentMms(-1, data.toLong(), listOf("+1650555012$data"), "", listOf(ConversationRequest(Uri.fromFile(picture))))
            val intent = Intent(context, GalleryActivity::class.java).putExtra("partId", message.parts.single { it.type == "image/jpeg" }.id)
            val gallery = Robolectric.buildActivity(GalleryActivity::class.java, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            gallery.menuItemClicks.onNext(R.id.share)
            val chooser = shadowOf(context).nextStartedActivity
            // The started intent is either a chooser wrapping the send intent in EXTRA_INTENT or
            // the send intent itself.
            val stream = (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: chooser).getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
            // single fails unless the stream holds exactly one byte.
            context.contentResolver.openInputStream(stream)!!.use { it.readBytes().single() }
        }
        // Passes only if each share carried its own file's data rather than another file with the
        // same name.
        assertEquals(listOf<Byte>(1, 2, 3), shared)
    }
}
