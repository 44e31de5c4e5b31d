package app.emoji

import app.functions.OneArgFunction

/** The backups, newest first. */
object BackupSource : OneArgFunction {
    override fun invoke(value: Any?): Any? = (value as List<*>).filterIsInstance<BackupFile>().sortedByDescending { it.date }
}
