package app.emoji

import android.content.ContentValues
import android.content.Context
import android.provider.Telephony
import app.domain.BackupProgress
import app.repository.ResetProgressTask
import com.squareup.moshi.Moshi
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import java.util.Timer

/**
 * The backups of the messages: the folder they are written to (the backup itself is DispatchingAction
 * 15), the progress of a backup and of a restore, the list of backup files, and the restore, which
 * writes a file's messages missing from the phone's SMS provider and syncs them into the store.
 */
class BackupController(
    val context: Context,
    val moshi: Moshi,
    val syncRepository: ContactRepository?
) {
    @JvmField
    val backupDirectory: File = File(context.getExternalFilesDir(null) ?: context.filesDir, "Backups")

    @JvmField
    val backupProgress: BehaviorSubject<BackupProgress> = BehaviorSubject.createDefault(BackupProgress.Idle())
    @JvmField
    val restoreProgress: BehaviorSubject<BackupProgress> = BehaviorSubject.createDefault(BackupProgress.Idle())

    @Volatile
    private var stopRestore = false

    /** The backup files in the folder, each with its message count. */
    fun getBackups(files: Array<File>?): List<BackupFile> = (files ?: emptyArray())
        .filter { it.isFile && it.name.endsWith(".json") }
        .mapNotNull { file ->
            try {
                val backup = moshi.adapter(Backup::class.java).fromJson(file.readText())
                BackupFile(file.path, file.lastModified(), backup?.messageCount ?: 0, file.length())
            } catch (e: Exception) {
                null
            }
        }

    /** Writes the file's messages the SMS provider doesn't hold yet, then syncs; does nothing while a backup or restore runs. */
    fun performRestore(path: String) {
        if (backupProgress.value?.running == true || restoreProgress.value?.running == true) {
            return
        }
        stopRestore = false
        restoreProgress.onNext(BackupProgress.Parsing())
        val messages = try {
            moshi.adapter(Backup::class.java).fromJson(File(path).readText())?.messages ?: emptyList<Any>()
        } catch (e: Exception) {
            emptyList<Any>()
        }
        messages.forEachIndexed { index, item ->
            if (stopRestore) {
                return@forEachIndexed
            }
            restoreProgress.onNext(BackupProgress.Running(messages.size, index))
            val message = item as Map<*, *>
            val values = ContentValues().apply {
                put(Telephony.Sms.TYPE, (message["type"] as? Number)?.toInt() ?: 1)
                put(Telephony.Sms.ADDRESS, message["address"] as? String ?: "")
                put(Telephony.Sms.DATE, (message["date"] as? Number)?.toLong() ?: 0L)
                put(Telephony.Sms.DATE_SENT, (message["dateSent"] as? Number)?.toLong() ?: 0L)
                put(Telephony.Sms.READ, if (message["read"] == true) 1 else 0)
                put(Telephony.Sms.SEEN, 1)
                put(Telephony.Sms.STATUS, (message["status"] as? Number)?.toInt() ?: -1)
                put(Telephony.Sms.BODY, message["body"] as? String ?: "")
                put(Telephony.Sms.LOCKED, if (message["locked"] == true) 1 else 0)
            }
            val held = context.contentResolver.query(Telephony.Sms.CONTENT_URI, arrayOf(Telephony.Sms._ID),
                "address = ? AND date = ? AND type = ? AND body = ?", arrayOf(values.getAsString(Telephony.Sms.ADDRESS),
                    values.getAsString(Telephony.Sms.DATE), values.getAsString(Telephony.Sms.TYPE), values.getAsString(Telephony.Sms.BODY)),
                null)?.use { it.moveToFirst() } ?: false
            if (!held) {
                context.contentResolver.insert(Telephony.Sms.CONTENT_URI, values)
            }
        }
        restoreProgress.onNext(BackupProgress.Syncing())
        syncRepository?.syncMessages()
        restoreProgress.onNext(BackupProgress.Finished())
        Timer().schedule(ResetProgressTask(1, this), 1000L)
    }

    /** Stops a running restore after the message being written. */
    fun stopRestore() {
        stopRestore = true
    }
}
