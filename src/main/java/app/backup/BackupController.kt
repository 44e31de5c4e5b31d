/*
 * A fragment that wires the backup screen's two rows to a BackupViewModel built at construction
 * from the app component. The view model pushes BackupState values into onValueChanged, which
 * keeps the latest state and updates the row summaries. showBackups later reads the backup list
 * from that kept state. Backups run on an io thread through DispatchingAction. A restore is
 * started by the navigator after the user picks a file and confirms it, and while one runs the
 * restore row shows a notice instead.
 */
package app.backup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import app.avatar.BillingManagerImpl
import app.avatar.DateFormatter
import app.callbacks.DispatchingAction
import app.common.BackupNavigator
import app.emoji.BackupFile
import app.intents.IntentLauncher
import app.interactor.SyncState
import app.list.StateStore
import app.list.ToolbarFragment
import com.belmerel.emoji.sms.R
import com.belmerel.emoji.sms.common.widget.PreferenceView
import com.google.android.exoplayer2.ui.j_2
import com.google.gson.internal.p_2
import dialog.AppDialog
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import app.emoji.BackupController as BackupRepository

/**
 * The backup screen: the backup row writes all messages to a new backup file and shows when the
 * last one was made; the restore row lists the backup files and restores the one picked.
 */
class BackupController : ToolbarFragment(), BackupView {
    val presenter: BackupViewModel
    val repository: BackupRepository
    private var root: View? = null
    /**
     * Null until the first state arrives, and until then showBackups sees no backup files.
     */
    private var state: BackupState? = null

    /** The notice that a restore is running, made once (SwitchConsumer 1 shows it too). */
    @JvmField
    val dialog: Lazy<AppDialog> = lazy {
        // Created only on first access, and j() must be non-null at that moment, so the notice is
        // first shown from a live screen.
        AppDialog(j()!!, 0).apply {
            setMessage(context.getString(R.string.backup_restore_running))
            setButton(AlertDialog.BUTTON_POSITIVE, context.getString(android.R.string.ok)) { _, _ -> }
        }
    }

    init {
        // Dependencies are taken from the component when the fragment object is constructed,
        // before any view exists.
        val component = p_2.v()
        val context = component.contextProvider.get() as Context
        repository = component.getBackupController()
        presenter = BackupViewModel(
            repository,
            component.billingManagerProvider.get() as BillingManagerImpl,
            context,
            component.dateFormatter.get() as DateFormatter,
            component.intentLauncher.get() as IntentLauncher,
            BackupNavigator(context)
        )
    }

    override fun getStateHolder(): StateStore = presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.backup, container, false).also { root = it }

    override fun onViewCreated(view: View) {
        presenter.bindView(this)
        view.findViewById<View>(R.id.backup_now)!!.setOnClickListener {
            // A new action is made for each tap, and subscribeOn(Schedulers.io()) keeps the write
            // off the main thread.
            val backup = DispatchingAction(15, SyncState(repository))
            Completable.fromAction { backup.invoke(Unit) }.subscribeOn(Schedulers.io()).subscribe()
        }
        view.findViewById<View>(R.id.backup_restore)!!.setOnClickListener { showBackups() }
        setTitleRes(R.string.pref_backup)
        showUpButton()
    }

    /** Lists the backup files; the one picked is restored after a confirmation. */
    private fun showBackups() {
        // Without j() there is nothing to show dialogs on, so the tap does nothing.
        val activity = j() ?: return
        val backups = state?.backups?.filterIsInstance<BackupFile>().orEmpty()
        // A running restore takes precedence: the notice is shown instead of the list, so no
        // second restore can be picked meanwhile.
        if (repository.restoreProgress.value?.running == true) {
            dialog.value.show()
            return
        }
        if (backups.isEmpty()) {
            AlertDialog.Builder(activity).setMessage(R.string.backup_none).setPositiveButton(android.R.string.ok, null).show()
            return
        }
        // Labels are built in the order of backups, so the index the list reports picks the
        // matching file.
        val labels = backups.map { backup ->
            activity.getString(R.string.backup_file, presenter.dateFormatter.format(backup.date), backup.messages)
        }.toTypedArray()
        AlertDialog.Builder(activity)
            .setTitle(R.string.backup_restore)
            .setItems(labels) { _, index ->
                AlertDialog.Builder(activity)
                    .setMessage(R.string.backup_restore_confirm)
                    .setPositiveButton(android.R.string.ok) { _, _ -> presenter.navigator.startRestore(backups[index].path) }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            }
            .show()
    }

    override fun onValueChanged(value: Any?) {
        val state = value as BackupState
        this.state = state
        // The state is stored before the view check, so a state that arrives before onCreateView
        // still feeds a later showBackups.
        val view = root ?: return
        val context = view.context
        // While a backup runs, the summary shows its progress text from j_2.S; otherwise it shows
        // the last backup's time. The restore row is blank when no restore is running.
        view.findViewById<PreferenceView>(R.id.backup_now)!!.setSummary(
            if (state.backupProgress.running) j_2.S(state.backupProgress, context) else state.lastBackup
        )
        view.findViewById<PreferenceView>(R.id.backup_restore)!!.setSummary(
            if (state.restoreProgress.running) j_2.S(state.restoreProgress, context) else ""
        )
    }
}
