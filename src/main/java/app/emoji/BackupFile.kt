package app.emoji

/** A backup file: its path, when it was made, how many messages it holds and its size in bytes. */
data class BackupFile(val path: String, val date: Long, val messages: Int, val size: Long)
