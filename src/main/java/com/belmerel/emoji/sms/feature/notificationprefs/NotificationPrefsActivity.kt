/*
 * Shows and edits the notification settings, either of one conversation or of all of them.
 * onCreate injects the activity, builds the screen, binds the view model and wires two choice
 * lists: a picked preview index goes to a handler over the view model, while a picked action is
 * written straight into one of the three action preferences. Each row's tap first records in
 * actionRow which action row it is, then goes to one shared handler, so the action list later
 * knows where its answer belongs. States come back through onValueChanged, which only rewrites the
 * rows' summaries.
 */
package com.belmerel.emoji.sms.feature.notificationprefs

import io.reactivex.Observable
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.n_2
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.dispatch.TaskFunction
import app.intents.ColorPickerAdapter
import app.intents.ViewModelFactory
import app.list.ValueListener
import app.ui.handlers.UiStateHandler
import com.belmerel.emoji.sms.R
import com.belmerel.emoji.sms.common.base.HVThemedActivity
import com.belmerel.emoji.sms.common.widget.PreferenceView
import com.google.android.exoplayer2.ui.j_2
import com.google.android.gms.internal.ads.IE
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import notificationprefs.NotificationPrefsState
import notificationprefs.NotificationPrefsViewModel

/**
 * The notification settings of one conversation (the "threadId" extra) or, for 0, of all: each row
 * turns its setting over or opens its choices (previews, sound, the notification's actions).
 */
class NotificationPrefsActivity : HVThemedActivity(), ValueListener {
    lateinit var mBinding: n_2
    /** The previews' choices. */
    lateinit var ieSender: IE
    /** The notification actions' choices. */
    lateinit var ieSenderAlt: IE
    /**
     * Never assigned in this class, so it must be set before onCreate reads it, which is what the
     * j_2.e0 call at the top of onCreate is for; read unassigned, it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: NotificationPrefsViewModel
    /**
     * The inflated notification_prefs layout; summary and the row loops look rows up in it, so
     * onValueChanged relies on onCreate having run first.
     */
    private lateinit var content: View
    /** The action row tapped last (0 to 2), whose setting the action picked goes to. */
    private var actionRow = 0

    /**
     * Another name for ieSender, the previews' list.
     */
    val previewModeDialog: IE
        get() = ieSender

    override fun onCreate(savedInstanceState: Bundle?) {
        j_2.e0(this)
        super.onCreate(savedInstanceState)
        mBinding = n_2.b(layoutInflater)
        setContentView(mBinding.a())
        setSupportActionBar(mBinding.g as Toolbar)
        setupToolbar()
        (mBinding.h as TextView).text = getString(R.string.pref_notifications)
        content = layoutInflater.inflate(R.layout.notification_prefs, mBinding.c as ViewGroup, true)
        // ViewModelProvider keeps one NotificationPrefsViewModel per activity across configuration
        // changes, and the injected factory makes it only the first time.
        viewModel = ViewModelProvider(this, viewModelFactory)[NotificationPrefsViewModel::class.java]
        viewModel.bindView(this)
        // AutoDispose ties each subscription made in onCreate to the lifecycle, so it is disposed
        // at onDestroy and no handler outlives the activity.
        eventObservable
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { theme -> UiStateHandler(11, this).invoke(theme) }

        val previews = ieSender.f as ColorPickerAdapter
        previews.loadEntries(R.array.notification_previews, -1)
        ieSender.n(R.string.pref_notification_previews)
        val previewPicked = UiStateHandler(21, viewModel)
        (previews.clickSubject as Observable<*>)
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { index -> previewPicked.invoke(index) }
        val actions = ieSenderAlt.f as ColorPickerAdapter
        actions.loadEntries(R.array.notification_actions, -1)
        ieSenderAlt.n(R.string.pref_notification_action)
        (actions.clickSubject as Observable<*>)
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { action ->
                when (actionRow) {
                    // The cast throws ClassCastException if the list emits anything but an Int;
                    // actionRow 0 and 1 pick notifAction1 and notifAction2, and any other value
                    // picks notifAction3.
                    0 -> viewModel.prefs.notifAction1.set(action as Int)
                    1 -> viewModel.prefs.notifAction2.set(action as Int)
                    else -> viewModel.prefs.notifAction3.set(action as Int)
                }
            }

        // The per-conversation rows show only for a conversation, the app-wide ones only for all.
        val perThread = viewModel.threadId != 0L
        for (id in intArrayOf(R.id.notification_actions_1, R.id.notification_actions_2, R.id.notification_actions_3,
                R.id.notification_qk_reply, R.id.notification_qk_reply_dismiss)) {
            // The !! turns a row missing from notification_prefs into a NullPointerException at
            // startup rather than a silent skip.
            content.findViewById<View>(id)!!.visibility = if (perThread) View.GONE else View.VISIBLE
        }
        // Built once and shared by every row; it receives the tapped view.
        val rowClicked = TaskFunction(23, viewModel, this)
        for (id in ROWS) {
            // actionRow is set before the handler runs, so an action chosen afterwards lands in
            // the right preference: notification_actions_2 gives index 1 and so notifAction2,
            // while a row outside ACTION_ROWS gives -1, raised to 0.
            content.findViewById<View>(id)!!.setOnClickListener { row ->
                actionRow = ACTION_ROWS.indexOf(row.id).coerceAtLeast(0)
                rowClicked.invoke(row)
            }
        }
    }

    /** Lists the notification actions with the row's current one checked. */
    fun showActionDialog(selected: Int) {
        (ieSenderAlt.f as ColorPickerAdapter).setSelectedValue(selected)
        ieSenderAlt.show(this, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The sound picker (request 123): a null uri is "silent".
        if (requestCode == 123 && resultCode == RESULT_OK) {
            // data may itself be null; either way the ?. chain yields a null uri and the
            // preference gets the empty string.
            val uri: Uri? = data?.getParcelableExtra("android.intent.extra.ringtone.PICKED_URI")
            viewModel.ringtone.set(uri?.toString() ?: "")
        }
    }

    override fun onValueChanged(value: Any?) {
        // The cast assumes only NotificationPrefsState values arrive; each summary shows one
        // field, and the booleans appear as the localized on or off text.
        val state = value as NotificationPrefsState
        summary(R.id.notification_enabled, onOff(state.notificationsEnabled))
        summary(R.id.notification_previews, state.previewSummary)
        summary(R.id.notification_wake, onOff(state.wakeEnabled))
        summary(R.id.notification_vibration, onOff(state.vibrationEnabled))
        summary(R.id.notification_ringtone, state.ringtoneName)
        summary(R.id.notification_actions_1, state.action1Summary)
        summary(R.id.notification_actions_2, state.action2Summary)
        summary(R.id.notification_actions_3, state.action3Summary)
        summary(R.id.notification_qk_reply, onOff(state.qkReplyEnabled))
        summary(R.id.notification_qk_reply_dismiss, onOff(state.qkReplyTapDismiss))
    }

    private fun onOff(on: Boolean): String = getString(if (on) R.string.setting_on else R.string.setting_off)

    private fun summary(id: Int, text: String) {
        content.findViewById<PreferenceView>(id)!!.setSummary(text)
    }

    companion object {
        /** Read (and thrown away) by MapAdapter's kind 3 so that this class is initialized first. */
        @JvmField
        val stability = 0

        /**
         * A row's index in this list is its action slot, 0 to 2 for notifAction1 to notifAction3,
         * which the click handler and the action subscription in onCreate both rely on.
         */
        private val ACTION_ROWS = listOf(R.id.notification_actions_1, R.id.notification_actions_2, R.id.notification_actions_3)
        /**
         * Every row gets the shared listener, including rows hidden for a conversation; a GONE
         * view receives no taps, so those listeners never fire there.
         */
        private val ROWS = intArrayOf(
            R.id.notification_channel, R.id.notification_enabled, R.id.notification_previews, R.id.notification_wake,
            R.id.notification_vibration, R.id.notification_ringtone, R.id.notification_actions_1,
            R.id.notification_actions_2, R.id.notification_actions_3, R.id.notification_qk_reply,
            R.id.notification_qk_reply_dismiss
        )
    }
}
