/*
 * Keeps the general settings' state in step with two preferences by subscribing to them at
 * construction and feeding each new value through the store's dispatch. Auto-delete ages go
 * through a TaskFunction that is given the presenter and the labels. Preview summaries are copied
 * into the state directly. Both subscriptions are added to disposables.
 */
package messagesettings

import android.content.Context
import app.dispatch.TaskFunction
import app.emoji.MessageStore
import app.functions.OneArgFunction
import app.list.StateStore
import app.prefs.Preferences
import com.belmerel.emoji.sms.R
import common.SettingsHolder
import io.reactivex.rxkotlin.plusAssign

/**
 * The general settings' presenter: its state follows the stored notification previews' label and
 * auto-delete age. [messageRepo] counts the messages that an age would delete.
 */
class MessageSettingsViewModel(
    override val context: Context,
    override val prefs: Preferences,
    val messageRepo: MessageStore
) : StateStore(MessageSettingsState()), SettingsHolder {
    /**
     * The labels are built from context before the init block runs, because Kotlin initializes
     * properties and init blocks in declaration order and the task in init receives them.
     */
    val autoDeleteLabels: Array<String> = arrayOf(
        context.getString(R.string.auto_delete_never),
        context.getString(R.string.auto_delete_after)
    )

    init {
        // Every emitted age is handed to this one TaskFunction instance, created with kind 27.
        val autoDeleteChanged = TaskFunction(27, this, autoDeleteLabels)
        disposables += prefs.autoDelete.observable.subscribe { age -> autoDeleteChanged.invoke(age) }
        disposables += prefs.previewsSummary.observable.subscribe { summary ->
            newState { state -> (state as MessageSettingsState).copy(previewsSummary = summary) }
        }
    }

    /**
     * Wraps a reducer for dispatch; the reducer receives the state untyped, so callers cast it, as
     * the preview subscription does.
     */
    fun newState(reducer: (Any?) -> Any?) {
        dispatch(OneArgFunction { state -> reducer(state) })
    }
}
