/*
 * Hands a backup file's path to RestoreBackupService, which performs the restore; nothing here
 * reads or checks the file.
 */
package app.common

import android.content.Context
import com.belmerel.emoji.sms.feature.backup.RestoreBackupService

/** Starts the restore of a backup file, which runs in its own service. */
class BackupNavigator(val context: Context) {
    fun startRestore(path: String) {
        RestoreBackupService.start(context, path)
    }
}
