package app.domain

/**
 * The progress of a backup or a restore: idle, reading the file, writing messages (count of max),
 * saving the file, syncing the restored messages, or finished. Only Running knows its counts.
 */
sealed class BackupProgress(val running: Boolean = false, val indeterminate: Boolean = true) {
    class Idle : BackupProgress()
    class Parsing : BackupProgress(true)
    class Running(val max: Int, val count: Int) : BackupProgress(true, false)
    class Saving : BackupProgress(true)
    class Syncing : BackupProgress(true)
    class Finished : BackupProgress(true)
}
