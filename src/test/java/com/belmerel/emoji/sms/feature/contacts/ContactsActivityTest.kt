/*
 * Drives the contact picker under Robolectric from search to compose screen, following the chosen
 * contact across activities. Each test first syncs the phone's messages into the store through the
 * sync repository. It then types into the picker's search field, idles the main looper so the
 * filtered list is laid out, and clicks a row. The picker's outcome is read back from the shadow's
 * recorded intents or result and used to build a ComposeActivity, whose state the assertions
 * check. setUp runs before each test, and its provider registration, grants and default-app
 * setting must be in place before any activity is built.
 */
package com.belmerel.emoji.sms.feature.contacts

import com.belmerel.emoji.sms.idleUntil
import android.Manifest
import android.content.Intent
import android.os.Looper
import android.telephony.SmsManager
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui2.ContactsDialog
import com.belmerel.emoji.sms.common.HVApplication
import com.belmerel.emoji.sms.feature.compose.ComposeActivity
import com.belmerel.emoji.sms.feature.compose.editing.DetailedChipView
import com.google.gson.internal.p_2
import org.junit.Assert.assertEquals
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
class ContactsActivityTest {

    @Before
    fun setUp() {
        // SmsManager keeps what the tests before this one sent
        shadowOf(SmsManager.getDefault()).run { clearLastSentTextMessageParams(); clearLastSentMultimediaMessageParams() }
        // Registered in setUp so the providers exist before each test's syncMessages call.
        PhoneProviders.register()
        // All three are granted up front; SEND_SMS is used by the second test, which ends in a
        // send.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS, Manifest.permission.SEND_SMS)
        // The composer sends as the default SMS app, as a user makes it
        org.robolectric.shadows.ShadowTelephony.ShadowSms.setDefaultSmsPackage(RuntimeEnvironment.getApplication().packageName)
    }

    /** A searched and picked contact opens the conversation with that number: the stored thread of that contact. */
    @Test
    fun aPickedContactOpensItsConversation() {
        // Fills the store from the phone's messages so the compose screen later finds the
        // contact's stored thread; without it the item count awaited below would not reach two.
        ApplicationComponent.getSyncRepository(p_2.v()).syncMessages()
        val contacts = Robolectric.buildActivity(ContactsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ContactsActivity::class.java)).setup().get()
        // Setting the text filters the list, but the filtered rows are laid out only after the
        // main looper is idled on the next line, so getChildAt(0) then refers to the first match.
        contacts.mBinding.search.setText("bob")
        shadowOf(Looper.getMainLooper()).idle()
        contacts.mBinding.contacts.getChildAt(0).performClick()

        // nextStartedActivity pops the intent that the row click started; if the click started
        // nothing it is null and the component!! below throws.
        val compose = shadowOf(contacts).nextStartedActivity
        assertEquals(ComposeActivity::class.java.name, compose.component!!.className)
        // The address extra carries the number in display format, while the destination checked at
        // the end of the second test is the plain international form of a number.
        assertEquals("(650) 555-0111", compose.getStringExtra("address"))
        val conversation = Robolectric.buildActivity(ComposeActivity::class.java, compose).setup().get()
        // Two items in fontSource means the existing messages of the synced thread were loaded for
        // that number, not an empty new conversation.
        idleUntil { conversation.fontSource.itemCount == 2 }
        assertEquals("Bob Chen", conversation.mBinding.toolbarTitle.text.toString())
    }

    /**
     * From the inbox's New: Alice's second number chosen in the dialog, then Bob added from the
     * composer, show as chips; Alice's chip removed, the message goes to Bob in his conversation.
     */
    @Test
    fun twoPickedContactsAreChipsAndTheMessageGoesToTheOneLeft() {
        ApplicationComponent.getSyncRepository(p_2.v()).syncMessages()
        val context = RuntimeEnvironment.getApplication()
        val picker = Robolectric.buildActivity(ContactsActivity::class.java, Intent(context, ContactsActivity::class.java)).setup().get()
        picker.mBinding.search.setText("alice")
        shadowOf(Looper.getMainLooper()).idle()
        // This contact has more than one number, so the click opens a ContactsDialog instead of
        // starting an activity; the idle after fetching it lets its preview list get its children.
        picker.mBinding.contacts.getChildAt(0).performClick()
        val dialog = ShadowDialog.getLatestDialog() as ContactsDialog
        shadowOf(Looper.getMainLooper()).idle()
        (dialog.binding.preview as RecyclerView).getChildAt(1).performClick()
        // Index 1 of the preview picks the second number, and selectedIcon confirms it; only then
        // does the picker start the next screen, whose address extra is that second number.
        dialog.binding.selectedIcon.performClick()
        val new = shadowOf(picker).nextStartedActivity
        assertEquals("+1 650-555-0199", new.getStringExtra("address"))

        val compose = Robolectric.buildActivity(ComposeActivity::class.java, new).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        compose.mBinding.add.performClick()
        // The add button asks for a contact with startActivityForResult; the recorded request
        // supplies the intent for a second picker.
        val request = shadowOf(compose).nextStartedActivityForResult
        // The calling activity is set before setup, so the click below ends in a result code and
        // intent on the picker's shadow, which are read back two lines later.
        val contacts = Robolectric.buildActivity(ContactsActivity::class.java, request.intent)
            .also { shadowOf(it.get()).setCallingActivity(compose.componentName) }.setup().get()
        contacts.mBinding.search.setText("bob")
        shadowOf(Looper.getMainLooper()).idle()
        contacts.mBinding.contacts.getChildAt(0).performClick()
        // receiveResult hands the picker's result back to the compose screen as the framework
        // would on return; the idle after it lets the second chip be added.
        shadowOf(compose).receiveResult(request.intent, shadowOf(contacts).resultCode, shadowOf(contacts).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        val chips = compose.mBinding.chips
        // Chip order follows the order of picking: the dialog's pick first, the contact added from
        // the composer second.
        assertEquals(listOf("Alice Martin", "Bob Chen"), (0 until chips.childCount).map { (chips.getChildAt(it) as TextView).text.toString() })

        // Clicking a chip attaches a DetailedChipView to the window's decor view as its last
        // child; its delete button removes that recipient.
        chips.getChildAt(0).performClick()
        val decor = compose.window.decorView as ViewGroup
        (decor.getChildAt(decor.childCount - 1) as DetailedChipView).binding.delete.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Bob Chen"), (0 until chips.childCount).map { (chips.getChildAt(it) as TextView).text.toString() })
        // Waiting for the title ensures the compose screen has switched to the one-recipient
        // conversation before the message is typed.
        idleUntil { compose.mBinding.toolbarTitle.text.toString() == "Bob Chen" }
        compose.mBinding.message.setText("On my way")
        shadowOf(Looper.getMainLooper()).idle()
        compose.mBinding.send.performClick()
        // Both parts are needed: the third list item is the new message, and the SmsManager shadow
        // records the send, which may happen later.
        idleUntil { compose.fontSource.itemCount == 3 && shadowOf(SmsManager.getDefault()).lastSentTextMessageParams != null }

        // The destination is the remaining recipient's number in plain form, so the removed chip's
        // number was not used.
        assertEquals("+16505550111", shadowOf(SmsManager.getDefault()).lastSentTextMessageParams.destinationAddress)
    }
}
