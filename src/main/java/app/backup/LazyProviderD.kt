/*
 * Reduces a list to the newest date among its backup files, or 0L when it holds none.
 */
package app.backup

import app.emoji.BackupFile
import app.functions.OneArgFunction

/** The backups to the date of the newest (0 for none). */
object LazyProviderD : OneArgFunction {
    override fun invoke(value: Any?): Any? = (value as List<*>).filterIsInstance<BackupFile>().maxOfOrNull { it.date } ?: 0L
}
