/*
 * Follows one synced thread from its conversation screen into the info screen and through archive
 * and delete, checking each effect in the Realm store. The test looks up the thread id from a
 * stored message with a known address, opens ComposeActivity on that id, and reads the info
 * screen's intent back from the application shadow. Archive and delete are clicked on the info
 * screen, and each result is awaited by polling the store because the writes land asynchronously.
 */
package com.belmerel.emoji.sms.feature.conversationinfo

import com.belmerel.emoji.sms.idleUntil
import android.content.DialogInterface
import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.belmerel.emoji.sms.R
import com.belmerel.emoji.sms.common.HVApplication
import com.belmerel.emoji.sms.feature.compose.ComposeActivity
import com.google.gson.internal.p_2
import io.realm.Realm
import model.Conversation
import model.Message
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import phoneproviders.PhoneProviders
import app.inject.ApplicationComponent

@RunWith(RobolectricTestRunner::class)
@Config(application = HVApplication::class)
class ConversationInfoActivityTest {

    @Before
    fun setUp() {
        PhoneProviders.register()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS, Manifest.permission.SEND_SMS)
    }

    /**
     * The info of a synced thread, opened from its conversation's title, archives it, then deletes
     * it once confirmed and closes (the screen's watch of the deleted conversation must bear its
     * deletion).
     */
    @Test
    fun theInfoArchivesThenDeletesTheConversation() {
        ApplicationComponent.getSyncRepository(p_2.v()).syncMessages()
        val realm = Realm.getDefaultInstance()
        // findFirst()!! throws here if the sync stored no message from that address.
        val threadId = realm.where(Message::class.java).equalTo("address", "+16505550177").findFirst()!!.threadId
        val compose = Robolectric.buildActivity(ComposeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ComposeActivity::class.java).putExtra("threadId", threadId)).setup().get()
        compose.mBinding.toolbarTitle.performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Pairing the class name with the id lets one assertion check both the target screen and
        // the thread it was given.
        assertEquals(ConversationInfoActivity::class.java.name to threadId, intent.component!!.className to intent.getLongExtra("threadId", 0))
        val info = Robolectric.buildActivity(ConversationInfoActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        info.findViewById<View>(R.id.info_archive)!!.performClick()
        // The !! inside the wait relies on the row still existing; only the delete that follows
        // removes it.
        idleUntil { realm.where(Conversation::class.java).equalTo("id", threadId).findFirst()!!.archived }
        info.findViewById<View>(R.id.info_delete)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Finishing signals that the delete ran and the screen closed, so the store is counted
        // only after it.
        idleUntil { info.isFinishing }

        assertEquals(0, realm.where(Conversation::class.java).equalTo("id", threadId).findAll().size)
        realm.close()
    }
}
