package app.domain

/** The finished backup, under the name the backup's writer gives it. */
typealias BackupFinished = BackupProgress.Finished
