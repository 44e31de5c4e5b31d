package app.emoji

import android.content.Context
import app.domain.BackupProgress
import com.squareup.moshi.Moshi
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.io.File

/**
 * The backups of the messages: where their files go, the JSON writer, and the progress of a
 * backup and of a restore, both idle at first.
 */
class BackupController(context: Context) {
    val backupProgress: Subject<BackupProgress> = BehaviorSubject.createDefault(BackupProgress(running = false))
    val restoreProgress: Subject<BackupProgress> = BehaviorSubject.createDefault(BackupProgress(running = false))
    val moshi: Moshi = Moshi.Builder().build()
    val backupDirectory = File(context.getExternalFilesDir(null) ?: context.filesDir, "Backups")
}
