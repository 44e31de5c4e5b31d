/*
 * Runs BlockingDialog against a freshly synced store. setUp routes Rx io work onto the calling
 * thread, registers the phone's providers, gives the store a unique name, and syncs the phone's
 * messages through ContactRepository. It then builds the dialog over a ConversationUseCase and a
 * BlockedNumberStore. answerYes shows the dialog for conversation 2 in a fresh activity, presses
 * its positive button, idles the main looper and refreshes the realm before the asserts read it.
 * Blocking and then unblocking must flip the conversation's blocked flag and add, then remove, its
 * number from the blocked numbers.
 */
package blocking

import android.os.Looper
import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import app.contacts.ContactsSource
import app.data.AndroidContactProvider
import app.emoji.BlockedNumberStore
import app.emoji.ContactRepository
import app.emoji.ConversationUseCase
import app.mapper.AttachmentMapper
import app.mapper.ContactMapper
import app.mapper.MessageMapper
import app.sms.query.ContactRecordMapper
import app.sms.query.ContactRowMapper
import app.sms.query.ConversationCursorMapper
import app.util3.PhoneNumberMatcher
import billing.PurchaseManager
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.realm.F_2
import io.realm.P_2
import io.realm.Realm
import io.realm.e_2
import model.Conversation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import store.PrefStore

@RunWith(RobolectricTestRunner::class)
class BlockingDialogTest {
    private lateinit var realm: Realm
    private lateinit var numbers: BlockedNumberStore
    private lateinit var dialog: BlockingDialog

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        // The trampoline scheduler runs io work on the calling thread, so the sync and the
        // dialog's writes finish before the next line instead of on a background thread.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        PhoneProviders.register()
        F_2.Y(context)
        val builder = P_2(e_2.t)
        builder.name = "blocking-" + System.nanoTime() + ".realm"
        builder.c = 15L
        builder.m = true
        F_2.a0(builder.a())
        // The sync fills the store with the providers' conversations, which must include id 2, the
        // one the dialog acts on.
        ContactRepository(context.contentResolver, object : domain.ConversationRepository {},
            ConversationCursorMapper(context), MessageMapper(context), AttachmentMapper(context),
            AndroidContactProvider(context), ContactMapper(ContactsSource(context)), ContactRecordMapper(context),
            ContactRowMapper(context), PurchaseManager(), PhoneNumberMatcher(context),
            PrefStore(context.getSharedPreferences("prefs", 0))).syncMessages()
        numbers = BlockedNumberStore(PhoneNumberMatcher(context))
        dialog = BlockingDialog(ConversationUseCase(context), numbers)
        realm = Realm.getDefaultInstance()
    }

    @After
    fun tearDown() {
        realm.close()
        // Undoes the io scheduler handler so the trampoline doesn't carry over into other tests.
        RxJavaPlugins.reset()
    }

    private fun answerYes(block: Boolean) {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        dialog.show(activity, listOf(2L), block)
        val shown = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // refresh brings this instance up to date with the dialog's writes before bob() reads
        // them.
        realm.refresh()
    }

    /**
     * The !! makes the test fail at once if conversation 2 isn't in the store.
     */
    private fun bob() = realm.where(Conversation::class.java).equalTo("id", 2L).findFirst()!!

    @Test
    fun blockingAConversationBlocksItsNumberAndUnblockingFreesIt() {
        answerYes(true)
        assertTrue(bob().blocked)
        // A formatted form of the number is found blocked, while the plain digits form is the one
        // checked after unblocking.
        assertTrue(numbers.isBlocked("+1 650-555-0111"))

        answerYes(false)
        assertFalse(bob().blocked)
        assertFalse(numbers.isBlocked("+16505550111"))
        // Unblocking leaves no BlockedNumber rows at all, not just none for this number.
        assertEquals(0, realm.where(model.BlockedNumber::class.java).findAll().size)
    }
}
