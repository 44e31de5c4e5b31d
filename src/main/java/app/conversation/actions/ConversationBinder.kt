/*
 * Adapts one receiver to a single-argument function whose behaviour and receiver type depend on
 * kind. The receiver is a String subject for 0, a conversation subject for 1, an IntentLauncher
 * for 3, and a BubbleSettingsController for 5 and for kinds above 5. Kinds 2 and 4 ignore the
 * receiver and look up a recipient by id in the default Realm. Text kinds either emit on the
 * subject or fill and show the controller's input dialog.
 */
package app.conversation.actions

import android.content.Intent
import app.functions.OneArgFunction
import app.intents.IntentLauncher
import model.Conversation as ConversationEntity
import model.Recipient as RecipientEntity
import app.ui2.InputDialog
import com.belmerel.emoji.sms.common.widget.HVEditText
import com.belmerel.emoji.sms.feature.gallery.GalleryActivity
import com.belmerel.emoji.sms.feature.store.mytheme.MyThemeActivity
import io.reactivex.subjects.Subject
import io.realm.Realm

class ConversationBinder(val kind: Int, private val receiver: Any) : OneArgFunction {

    fun showText(text: String) {
        if (kind == 0) {
            (receiver as Subject<String>).onNext(text)
        } else {
            val controller = receiver as BubbleSettingsController
            // The router's current value must already be an InputDialog, and the text is set
            // before show so the dialog opens already filled.
            val dialog = controller.router.value as InputDialog
            (dialog.binding.input as HVEditText).setText(text)
            dialog.show()
        }
    }

    private fun getRecipient(id: Long): Any? {
        val query = Realm.getDefaultInstance().where(RecipientEntity::class.java)
        query.h("id", id)
        return query.l()
    }

    fun openGallery(partId: Long) {
        if (kind == 3) {
            val launcher = receiver as IntentLauncher
            val intent = Intent(launcher.context, GalleryActivity::class.java)
            intent.putExtra("partId", partId)
            launcher.startActivityWithFlags(intent)
        } else {
            val controller = receiver as BubbleSettingsController
            // Throws if the controller has no current activity, and the id is sent under the
            // recipientId extra, not partId.
            val activity = controller.currentActivity()!!
            val intent = Intent(activity, MyThemeActivity::class.java)
            intent.putExtra("recipientId", partId)
            controller.startScreen(intent)
        }
    }

    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> showText(input as String)
            1 -> (receiver as Subject<ConversationEntity>).onNext(input as ConversationEntity)
            2, 4 -> getRecipient((input as Number).toLong())
            3, 5 -> openGallery((input as Number).toLong())
            else -> showText(input as String)
        }
    }
}
