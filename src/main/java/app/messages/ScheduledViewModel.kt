/*
 * Shows the stored scheduled messages sorted by date and acts on one message through a menu.
 * bindView binds the state rendering, sets the three menu items and subscribes to the compose,
 * click and menu intents under the view's lifecycle. A click stores the message id, which the
 * later menu action reads. Sending and deleting rebuild the message's PendingIntent through alarm
 * so the alarm manager can cancel it.
 */
package app.messages

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.app.AlarmManager
import android.app.PendingIntent
import app.intents.ColorPickerAdapter
import app.intents.IntentLauncher
import app.intents.MenuItem
import app.list.BaseViewModel
import app.ui.handlers.UiStateHandler
import com.belmerel.emoji.sms.R
import com.belmerel.emoji.sms.feature.scheduled.ScheduledActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import interactor.AddScheduledMessage
import io.realm.Realm
import model.ScheduledMessage

/**
 * The scheduled messages, soonest first. A tapped message's menu sends it now (as its alarm would),
 * copies its text or deletes it with its alarm; the button opens the composer.
 */
class ScheduledViewModel(
    @JvmField val context: Context,
    @JvmField val navigator: IntentLauncher
) : BaseViewModel(ScheduledState(Realm.getDefaultInstance().where(ScheduledMessage::class.java).sort("date").findAll())) {

    /** The message whose menu is open. */
    private var selectedId = 0L

    fun bindView(view: ScheduledActivity) {
        // The cast picks the base class overload; without it, this call would resolve to this
        // method again and recurse.
        bindView(view as app.list.ValueObserver)
        val scope = AndroidLifecycleScopeProvider.from(view)
        (view.dialog.f as ColorPickerAdapter).items = listOf(
            MenuItem(context.getString(R.string.scheduled_send_now), SEND_NOW),
            MenuItem(context.getString(R.string.scheduled_copy), COPY),
            MenuItem(context.getString(R.string.scheduled_delete), DELETE))

        view.composeIntent.`as`(AutoDispose.autoDisposable(scope)).subscribe { navigator.composeMessage(null, null) }
        view.messageClickIntent.`as`(AutoDispose.autoDisposable(scope)).subscribe { id ->
            selectedId = id
            // The id is stored before the menu opens, because a menu action carries only its
            // action value and reads selectedId.
            UiStateHandler(15, view).invoke(id)
        }
        view.messageMenuIntent.`as`(AutoDispose.autoDisposable(scope)).subscribe { action ->
            when (action) {
                SEND_NOW -> sendNow(selectedId)
                COPY -> copy(selectedId)
                DELETE -> delete(selectedId)
            }
        }
    }

    /**
     * The request code is the id narrowed to Int, and the intent carries the id, so each call for
     * one id rebuilds a matching PendingIntent that cancel can find.
     */
    private fun alarm(id: Long): PendingIntent = PendingIntent.getBroadcast(context, id.toInt(),
        Intent(AddScheduledMessage.ACTION_SEND_SCHEDULED).setPackage(context.packageName).putExtra("id", id),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

    /** Sends the message at once, as its alarm does when it is due. */
    fun sendNow(id: Long) {
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(alarm(id))
        // Cancelling first means the broadcast is delivered now and not again at its due time.
        alarm(id).send()
    }

    fun copy(id: Long) {
        // A message no longer in the store is skipped without copying anything.
        val message = Realm.getDefaultInstance().where(ScheduledMessage::class.java).equalTo("id", id).findFirst() ?: return
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("SMS", message.body))
    }

    fun delete(id: Long) {
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(alarm(id))
        // use closes this Realm instance after the transaction, and deleting an empty result
        // changes nothing.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction(Realm.Transaction { store ->
                store.where(ScheduledMessage::class.java).equalTo("id", id).findAll().deleteAllFromRealm()
            })
        }
    }

    companion object {
        /**
         * These are the values the menu items carry; the menu intent's action is compared against
         * them, and any other value does nothing.
         */
        const val SEND_NOW = 0
        const val COPY = 1
        const val DELETE = 2
    }
}
