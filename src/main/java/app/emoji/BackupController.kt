package app.emoji

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.Telephony
import app.domain.BackupProgress
import app.mapper.MessageMapper
import app.repository.ResetProgressTask
import com.squareup.moshi.Moshi
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import java.util.Timer

/**
 * The backups of the messages: the folder they are written to (the backup itself is DispatchingAction
 * 15), the progress of a backup and of a restore, the list of backup files, and the restore, which
 * writes a file's messages that the phone holds neither as an SMS nor as an MMS and syncs them into the store.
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

    /** Writes the file's messages the phone doesn't hold yet (as an SMS or an MMS), then syncs; does nothing while a backup or restore runs. */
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
            if (!held && !heldAsMms(values)) {
                context.contentResolver.insert(Telephony.Sms.CONTENT_URI, values)
            }
        }
        restoreProgress.onNext(BackupProgress.Syncing())
        syncRepository?.syncMessages()
        restoreProgress.onNext(BackupProgress.Finished())
        Timer().schedule(ResetProgressTask(1, this), 1000L)
    }

    /**
     * Whether the phone holds the message as an MMS, as the store recorded it: dated in seconds, in
     * the same box, its address as the sync reads it (MessageMapper), its body the first text part.
     */
    private fun heldAsMms(values: ContentValues): Boolean {
        val box = values.getAsInteger(Telephony.Sms.TYPE)
        val ids = context.contentResolver.query(Telephony.Mms.CONTENT_URI, arrayOf(Telephony.Mms._ID), "date = ? AND msg_box = ?",
            arrayOf((values.getAsLong(Telephony.Sms.DATE) / 1000).toString(), box.toString()), null)
            ?.use { cursor -> generateSequence { if (cursor.moveToNext()) cursor.getLong(0) else null }.toList() } ?: emptyList()
        return ids.any { id ->
            val text = context.contentResolver.query(Uri.parse("content://mms/$id/part"), arrayOf("text"), "ct = ?", arrayOf("text/plain"), null)
                ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: ""
            MessageMapper(context).mmsAddress(id, box) == values.getAsString(Telephony.Sms.ADDRESS) && text == values.getAsString(Telephony.Sms.BODY)
        }
    }

    /** Stops a running restore after the message being written. */
    fun stopRestore() {
        stopRestore = true
    }
}
