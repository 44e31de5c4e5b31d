package com.belmerel.emoji.sms.feature.contacts

import android.Manifest
import android.content.Intent
import android.os.Looper
import com.belmerel.emoji.sms.common.HVApplication
import com.belmerel.emoji.sms.feature.compose.ComposeActivity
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
import phoneproviders.PhoneProviders
import app.inject.ApplicationComponent

@RunWith(RobolectricTestRunner::class)
@Config(application = HVApplication::class)
class ContactsActivityTest {

    @Before
    fun setUp() {
        PhoneProviders.register()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS, Manifest.permission.SEND_SMS)
    }

    /** A searched and picked contact opens the conversation with that number: the stored thread of that contact. */
    @Test
    fun aPickedContactOpensItsConversation() {
        ApplicationComponent.getSyncRepository(p_2.v()).syncMessages()
        val contacts = Robolectric.buildActivity(ContactsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ContactsActivity::class.java)).setup().get()
        contacts.mBinding.search.setText("bob")
        shadowOf(Looper.getMainLooper()).idle()
        contacts.mBinding.contacts.getChildAt(0).performClick()

        val compose = shadowOf(contacts).nextStartedActivity
        assertEquals(ComposeActivity::class.java.name, compose.component!!.className)
        assertEquals("(650) 555-0111", compose.getStringExtra("address"))
        val conversation = Robolectric.buildActivity(ComposeActivity::class.java, compose).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Bob Chen", conversation.mBinding.toolbarTitle.text.toString())
        assertEquals(2, conversation.fontSource.itemCount)
    }

    /** The composer's contact button asks the picker for a contact; the picked number becomes the recipient, whose thread shows. */
    @Test
    fun aContactPickedForTheComposerBecomesItsRecipient() {
        ApplicationComponent.getSyncRepository(p_2.v()).syncMessages()
        val context = RuntimeEnvironment.getApplication()
        val compose = Robolectric.buildActivity(ComposeActivity::class.java, Intent(context, ComposeActivity::class.java)).setup().get()
        compose.mBinding.contact.performClick()
        val request = shadowOf(compose).nextStartedActivityForResult
        val contacts = Robolectric.buildActivity(ContactsActivity::class.java, request.intent).setup().get()
        shadowOf(contacts).setCallingActivity(compose.componentName)
        contacts.mBinding.search.setText("bob")
        shadowOf(Looper.getMainLooper()).idle()
        contacts.mBinding.contacts.getChildAt(0).performClick()
        shadowOf(compose).receiveResult(request.intent, shadowOf(contacts).resultCode, shadowOf(contacts).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("+16505550111", compose.mBinding.recipients.text.toString())
        assertEquals("Bob Chen", compose.mBinding.toolbarTitle.text.toString())
        assertEquals(2, compose.fontSource.itemCount)
    }
}
