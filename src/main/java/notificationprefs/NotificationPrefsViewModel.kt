/*
 * Keeps the notification settings screen's state in step with the stored preferences. The
 * constructor opens four per-conversation preferences for threadId. init subscribes to those and
 * to the app-wide ones, and each stream rewrites one field of the state through newState.
 */
package notificationprefs

import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import app.functions.OneArgFunction
import app.intents.IntentLauncher
import app.list.StateStore
import app.prefs.PrefValue
import app.prefs.Preferences
import com.belmerel.emoji.sms.R
import common.SettingsHolder
import io.reactivex.rxkotlin.plusAssign

/**
 * The notification settings' presenter for the conversation [threadId] (0: all conversations): its
 * state follows the stored settings, which the screen's rows turn over or choose.
 */
class NotificationPrefsViewModel(
    override val context: Context,
    override val prefs: Preferences,
    val navigator: IntentLauncher,
    val threadId: Long
) : StateStore(NotificationPrefsState(threadId = threadId)), SettingsHolder {
    /**
     * These four take threadId. Previews, the three actions and the quick-reply toggles are read
     * with no id, so they are the same for every conversation.
     */
    val notifications: PrefValue<Boolean> = prefs.notifications(threadId)
    val wake: PrefValue<Boolean> = prefs.wakeScreen(threadId)
    val vibration: PrefValue<Boolean> = prefs.vibration(threadId)
    val ringtone: PrefValue<String> = prefs.ringtone(threadId)

    init {
        // Read once here. An action index outside the array, such as 5 with three labels, shows as
        // an empty summary instead of failing.
        val actions = context.resources.getStringArray(R.array.notification_actions)
        disposables += notifications.observable.subscribe { on -> newState { copy(notificationsEnabled = on) } }
        disposables += prefs.previewsSummary.observable.subscribe { label -> newState { copy(previewSummary = label) } }
        disposables += wake.observable.subscribe { on -> newState { copy(wakeEnabled = on) } }
        disposables += vibration.observable.subscribe { on -> newState { copy(vibrationEnabled = on) } }
        // The stored value is a ringtone uri string, which ringtoneName turns into a title.
        disposables += ringtone.observable.subscribe { uri -> newState { copy(ringtoneName = ringtoneName(uri)) } }
        disposables += prefs.notifAction1.observable.subscribe { action -> newState { copy(action1Summary = actions.getOrElse(action) { "" }) } }
        disposables += prefs.notifAction2.observable.subscribe { action -> newState { copy(action2Summary = actions.getOrElse(action) { "" }) } }
        disposables += prefs.notifAction3.observable.subscribe { action -> newState { copy(action3Summary = actions.getOrElse(action) { "" }) } }
        disposables += prefs.qkReply.observable.subscribe { on -> newState { copy(qkReplyEnabled = on) } }
        disposables += prefs.qkReplyTapDismiss.observable.subscribe { on -> newState { copy(qkReplyTapDismiss = on) } }
    }

    /** The sound's title, or "None" for no sound. */
    private fun ringtoneName(uri: String): String {
        // An empty uri means no sound, so the none label is shown without asking RingtoneManager.
        if (uri.isEmpty()) {
            return context.getString(R.string.ringtone_none)
        }
        // If no ringtone can be made for the uri, the raw uri string is shown instead.
        return RingtoneManager.getRingtone(context, Uri.parse(uri))?.getTitle(context) ?: uri
    }

    fun newState(reducer: NotificationPrefsState.() -> NotificationPrefsState) {
        // The reducer runs on whatever state the store holds, cast to NotificationPrefsState,
        // which is the type of the initial state passed to StateStore.
        dispatch(OneArgFunction { state -> (state as NotificationPrefsState).reducer() })
    }
}
