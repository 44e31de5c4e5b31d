/*
 * Turns a value into either a label or a state update. Kind 3 returns text directly. Every other
 * kind sends a reducer through dispatch, and the reducer copies the current BackupState with one
 * field replaced by the value.
 */
package app.backup

import app.domain.BackupProgress
import app.functions.OneArgFunction
import com.belmerel.emoji.sms.R

/**
 * The backup screen's state changes: kind 0 the backup's progress, 1 the restore's, 2 the list of
 * backups, 4 the label of the last backup; kind 3 turns the last backup's date into that label.
 */
class StateCallback(val viewModel: BackupViewModel, val kind: Int) : OneArgFunction {
    override fun invoke(value: Any?): Any? {
        if (kind == 3) {
            val date = value as Long
            // A zero date means no backup exists, so the fixed string resource is returned instead
            // of a formatted epoch.
            return if (date == 0L) viewModel.appContext.getString(R.string.backup_never) else viewModel.dateFormatter.format(date)
        }
        viewModel.dispatch(OneArgFunction { old ->
            val state = old as BackupState
            // Any kind other than 0, 1 and 2 (3 returns above) falls to the label branch, so its
            // value must be a String or the cast throws inside the reducer.
            when (kind) {
                0 -> BackupState.copy(state, value as BackupProgress, null, null, null, 14)
                1 -> BackupState.copy(state, null, value as BackupProgress, null, null, 13)
                2 -> BackupState.copy(state, null, null, null, value as List<*>, 7)
                else -> BackupState.copy(state, null, null, value as String, null, 11)
            }
        })
        return Unit
    }
}
