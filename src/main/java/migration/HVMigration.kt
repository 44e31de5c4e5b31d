/*
 * Compares the installed version code with the one stored in private preferences. When the
 * installed version has risen, it resyncs messages synchronously before recording the new version.
 * migrate blocks its caller while the sync runs.
 */
package migration

import android.content.Context
import android.os.Build
import app.emoji.ConversationUseCase
import app.prefs.Preferences
import interactor.DataInteractor

/**
 * The start's migration of the app's data between versions: after the app is updated, the store is
 * filled again from the phone's messages (its kept state of each conversation stays); the version
 * migrated to is kept, so a first install or a restart migrates nothing.
 */
class HVMigration(
    val context: Context,
    val conversationRepo: ConversationUseCase,
    val prefs: Preferences,
    val syncMessages: DataInteractor
) {
    private val versions = context.getSharedPreferences("migration", Context.MODE_PRIVATE)

    fun migrate() {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // longVersionCode exists from API 28, so older devices use the int versionCode.
        val version = if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
        val migrated = versions.getLong(KEY_VERSION, -1L)
        // -1 means no version has been stored, as on a first run, which records the version
        // without syncing. A stored 5 with an installed 6 syncs.
        if (migrated != -1L && migrated < version) {
            // blockingSubscribe holds the calling thread until the sync observable terminates.
            syncMessages.buildObservable(Unit).blockingSubscribe()
        }
        // The version is written even when no sync ran, and apply commits it asynchronously.
        versions.edit().putLong(KEY_VERSION, version).apply()
    }

    companion object {
        const val KEY_VERSION = "version"
    }
}
