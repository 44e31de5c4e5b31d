package com.belmerel.emoji.sms.feature.compose

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.provider.Telephony
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.compose.ComposeViewModel
import app.emoji.ConversationUseCase
import app.fonts.FontSource
import app.prefs.Preferences
import app.repository.MessageRepositoryImpl
import billing.PurchaseManager
import injector.Injector
import injector.InjectorHolder
import interactor.AddScheduledMessage
import interactor.SendMessage
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.realm.F_2
import io.realm.P_2
import io.realm.Realm
import io.realm.e_2
import model.Conversation
import model.Message
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import store.PrefStore

@RunWith(RobolectricTestRunner::class)
@Config(application = ComposeActivityTest.App::class)
class ComposeActivityTest {

    /** Injects the composer's fields as the app's component does, the view model from the intent's extras. */
    class App : Application(), InjectorHolder {
        override fun injector(): Injector<Any> = Injector { target ->
            val activity = target as ComposeActivity
            val keys = PurchaseManager()
            val conversations = ConversationUseCase(this)
            val messages = MessageRepositoryImpl(this, keys)
            val prefs = getSharedPreferences("prefs", 0)
            activity.fontSource = FontSource(activity)
            activity.viewModelFactory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = ComposeViewModel(this@App,
                    activity.intent.getLongExtra("threadId", 0), listOfNotNull(activity.intent.getStringExtra("address")),
                    "", listOf(), Preferences(this@App, PrefStore(prefs), prefs), conversations, messages,
                    SendMessage(this@App, conversations, messages), AddScheduledMessage(this@App)) as T
            }
        }
    }

    private lateinit var realm: Realm

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        PhoneProviders.register()
        F_2.Y(RuntimeEnvironment.getApplication())
        F_2.a0(P_2(e_2.t).apply { name = "compose-${System.nanoTime()}.realm"; c = 15L; m = true }.a())
        realm = Realm.getDefaultInstance()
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
}
