package repository

/** A backup's or restore's progress, under the name the restore service's handler gives it. */
typealias BackupProgress = app.domain.BackupProgress
