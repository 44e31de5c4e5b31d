/*
 * Drives the general settings screen. init builds the presenter and the two list dialogs from the
 * component, onViewCreated wires row clicks and dialog picks, and onValueChanged writes the
 * presenter's summaries into the two rows. A click on a row preselects the stored value and shows
 * that row's dialog. A preview pick goes to the presenter through UiStateHandler, while an age
 * pick is first checked on the io scheduler; only an age that passes the check is stored and then
 * schedules or cancels the job. root links the view built in onCreateView to later state updates.
 */
package generalsettings

import io.reactivex.Observable
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import app.avatar.AvatarColorPalette
import app.dispatch.TaskFunction
import app.emoji.MessageStore
import app.intents.ColorPickerAdapter
import app.list.StateStore
import app.list.ToolbarFragment
import app.prefs.Preferences
import app.ui.handlers.UiStateHandler
import com.belmerel.emoji.sms.R
import com.belmerel.emoji.sms.common.widget.PreferenceView
import com.belmerel.emoji.sms.data.service.AutoDeleteService
import com.google.android.gms.internal.ads.IE
import com.google.gson.internal.p_2
import com.jakewharton.rxbinding2.view.clicks
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.suspendCancellableCoroutine
import messagesettings.MessageSettingsView
import messagesettings.MessageSettingsViewModel
import messagesettings.MessageSettingsState
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume

/**
 * The general settings: what notifications preview, and after how many days old messages are
 * deleted. An age that would delete messages is asked for first; a confirmed age schedules the
 * auto-delete job (AutoDeleteService), and Never cancels it.
 */
class GeneralSettingsController : ToolbarFragment(), MessageSettingsView {
    /**
     * The presenter is also the screen's state holder through getStateHolder, and it supplies the
     * prefs and context used below.
     */
    val presenter: MessageSettingsViewModel
    private val previewsDialog: IE
    private val autoDeleteDialog: IE
    /**
     * root stays null until onCreateView runs, and state that arrives before then is dropped.
     */
    private var root: View? = null

    /**
     * Both dialogs are built here, before any view exists, and each gets its own
     * ColorPickerAdapter over the shared palette.
     */
    init {
        val component = p_2.v()
        val context = component.contextProvider.get() as Context
        val colors = component.avatarColorPalette.get() as AvatarColorPalette
        presenter = MessageSettingsViewModel(context, component.clientProvider.get() as Preferences, MessageStore())
        val previews = ColorPickerAdapter(context, colors)
        previews.loadEntries(R.array.notification_previews, -1)
        previewsDialog = IE(context, previews)
        previewsDialog.n(R.string.pref_notification_previews)
        val ages = ColorPickerAdapter(context, colors)
        // Labels and ages are loaded as two arrays, so a pick emits the age value that
        // prefs.autoDelete stores and that setSelectedValue reads back.
        ages.loadEntries(R.array.auto_delete_labels, R.array.auto_delete_ages)
        autoDeleteDialog = IE(context, ages)
        autoDeleteDialog.n(R.string.pref_auto_delete)
    }

    override fun getStateHolder(): StateStore = presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.general_settings, container, false).also { root = it }

    override fun onViewCreated(view: View) {
        // Binding comes first so that the presenter can push state, which onValueChanged writes
        // into root.
        presenter.bindView(this)
        val prefs = presenter.prefs
        val previews = previewsDialog.f as ColorPickerAdapter
        val ages = autoDeleteDialog.f as ColorPickerAdapter
        // AutoDispose ties each subscription to this fragment's lifecycle, disposing it at the
        // event that matches the one it began in.
        view.findViewById<View>(R.id.pref_notification_previews)!!.clicks()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe {
                // The stored preview setting is folded to two choices: 0 stays 0 and any other
                // value selects 1, so a stored 2 shows the second entry.
                previews.setSelectedValue(if (prefs.notificationPreviews().get() == 0) 0 else 1)
                // When j() gives null, the dialog is not shown.
                j()?.let { previewsDialog.show(it, false) }
            }
        // Preview picks need no confirmation and go straight to this handler, unlike the age picks
        // below.
        val previewPicked = UiStateHandler(21, presenter)
        (previews.clickSubject as Observable<*>)
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { index -> previewPicked.invoke(index) }
        view.findViewById<View>(R.id.pref_auto_delete)!!.clicks()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe {
                // The dialog opens with the stored age preselected, so a stored 0 shows Never as
                // chosen.
                ages.setSelectedValue(prefs.autoDelete.get())
                j()?.let { autoDeleteDialog.show(it, false) }
            }
        // The count of the messages an age would delete is read off the main thread, where the
        // question waits for its answer.
        val confirmed = TaskFunction(28, presenter, this)
        (ages.clickSubject as Observable<*>)
            .observeOn(Schedulers.io())
            .filter { age -> confirmed.invoke(age) as Boolean }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { age ->
                prefs.autoDelete.set(age as Int)
                // The auto-delete job runs daily while an age is set.
                val jobs = presenter.context.getSystemService(JobScheduler::class.java)!!
                // Both calls use the same jobId, so scheduling again replaces the earlier job and
                // an age of 0 cancels whichever one is pending.
                if (age == 0) jobs.cancel(AutoDeleteService.jobId)
                else jobs.schedule(JobInfo.Builder(AutoDeleteService.jobId, ComponentName(presenter.context, AutoDeleteService::class.java))
                    .setPeriodic(TimeUnit.DAYS.toMillis(1)).setPersisted(true).build())
            }
        setTitleRes(R.string.title_general)
    }

    /**
     * Posts to the main looper, since the dialog must be built there, and suspends the caller
     * until an answer resumes it: OK gives true, while Cancel or a cancelled dialog gives false.
     * The message shows the total of counts' values, so values 5 and 2 show 7.
     */
    override suspend fun confirmAutoDelete(counts: Map<Long, Int>): Boolean = suspendCancellableCoroutine { answer ->
        Handler(Looper.getMainLooper()).post {
            val activity = j()
            // j() supplies the dialog's context, and when it is null the answer is false at once
            // and nothing is shown.
            if (activity == null) {
                answer.resume(false)
                return@post
            }
            AlertDialog.Builder(activity)
                .setTitle(R.string.pref_auto_delete)
                .setMessage(activity.getString(R.string.auto_delete_confirm, counts.values.sum()))
                .setPositiveButton(android.R.string.ok) { _, _ -> answer.resume(true) }
                .setNegativeButton(android.R.string.cancel) { _, _ -> answer.resume(false) }
                .setOnCancelListener { answer.resume(false) }
                .show()
        }
    }

    override fun onValueChanged(value: Any?) {
        // Any value other than a MessageSettingsState throws ClassCastException here.
        val state = value as MessageSettingsState
        // Before onCreateView has run, root is null and the update is skipped.
        val view = root ?: return
        view.findViewById<PreferenceView>(R.id.pref_notification_previews)!!.setSummary(state.previewsSummary)
        view.findViewById<PreferenceView>(R.id.pref_auto_delete)!!.setSummary(state.autoDeleteSummary)
    }
}
