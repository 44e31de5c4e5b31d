package app.domain

/** The progress of a backup or a restore; [running] while one is under way. */
open class BackupProgress(val max: Int = 0, val count: Int = 0, val running: Boolean = true)

/** A step with no count: [running], and its [step] (2: writing the file). */
class BackupProgressState(running: Boolean, val step: Int) : BackupProgress(running = running)

/** The backup or restore has finished. */
class BackupFinished : BackupProgress(running = false)
