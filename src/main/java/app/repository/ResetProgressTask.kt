package app.repository

import app.domain.BackupProgress
import app.emoji.BackupController
import java.util.TimerTask

/** Sets a finished backup's (kind 0) or restore's (any other kind) progress back to idle. */
class ResetProgressTask(val kind: Int, val controller: BackupController) : TimerTask() {
    override fun run() {
        val progress = if (kind == 0) controller.backupProgress else controller.restoreProgress
        progress.onNext(BackupProgress.Idle())
    }
}
