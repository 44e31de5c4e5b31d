package app.repository

import app.domain.BackupProgress
import app.emoji.BackupController
import java.util.TimerTask

/** Puts the controller's backup progress (kind 0) or restore progress (any other kind) back to idle. */
class ResetProgressTask(val kind: Int, private val controller: BackupController) : TimerTask() {
    override fun run() {
        val progress = if (kind == 0) controller.backupProgress else controller.restoreProgress
        progress.onNext(BackupProgress(running = false))
    }
}
