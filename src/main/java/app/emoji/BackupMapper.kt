package app.emoji

import app.functions.OneArgFunction
import java.io.File

/**
 * Kind 0: the backup folder's files, read again at each change that the folder's observer reports
 * (its first value is the folder's path, the later ones the changed file's name in it); any other
 * kind: the files to the backups they hold.
 */
class BackupMapper(val controller: BackupController, val kind: Int) : OneArgFunction {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> controller.backupDirectory.listFiles() ?: emptyArray<File>()
        else -> controller.getBackups(value as Array<File>?)
    }
}
