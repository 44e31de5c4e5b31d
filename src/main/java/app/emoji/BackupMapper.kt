package app.emoji

import app.functions.OneArgFunction
import java.io.File

/** Kind 0: the backup folder's path to its files; any other kind: the files to the backups they hold. */
class BackupMapper(val controller: BackupController, val kind: Int) : OneArgFunction {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> File(value as String).listFiles() ?: emptyArray<File>()
        else -> controller.getBackups(value as Array<File>?)
    }
}
