/*
 * A started foreground service that restores one backup. onStartCommand shows the notification,
 * subscribes to the repository's restore progress to update it, and runs performRestore on the io
 * scheduler. Both subscriptions go into one CompositeDisposable, which onDestroy disposes. Callers
 * use start() to launch it.
 */
package com.belmerel.emoji.sms.feature.backup

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.O_2
import app.dispatch.TaskFunction
import app.emoji.BackupController
import com.google.android.exoplayer2.ui.j_2
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.Completable
import notification.NotificationPoster

/**
 * Restores a backup file (the "path" extra) in the foreground: its notification shows the restore's
 * progress, and the service stops when the restore is over.
 */
class RestoreBackupService : Service() {
    lateinit var backupRepository: BackupController
    lateinit var conversationManager: Any
    private val disposables = CompositeDisposable()

    /** The app's notifications, as the notification's builder (O_2 9) reads them. */
    val notificationManager: Any
        get() = conversationManager

    /**
     * The builder is created on first use and then kept, so each progress update works on the same
     * builder.
     */
    val notification: NotificationCompat.Builder by lazy { O_2(9, this).invoke() as NotificationCompat.Builder }

    override fun onCreate() {
        j_2.f0(this)
        super.onCreate()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Without a path, including the null intent the system passes when it restarts a sticky
        // service, the service returns START_NOT_STICKY before going to the foreground.
        val path = intent?.getStringExtra(EXTRA_PATH) ?: return START_NOT_STICKY
        // A service started through startForegroundService must call startForeground soon after,
        // so this comes before any restore work.
        startForeground(NOTIFICATION_ID, notification.build())
        val progressChanged = TaskFunction(14, this, NotificationPoster(this, NOTIFICATION_ID))
        // skip(1) leaves out the first value the progress stream gives this subscriber, so the
        // notification is updated from the second value on.
        disposables += backupRepository.restoreProgress
            .skip(1)
            .subscribe { progress -> progressChanged.invoke(progress) }
        // performRestore runs on an io thread; its subscription is kept in disposables so that
        // onDestroy cancels it together with the progress one.
        disposables += Completable.fromAction { backupRepository.performRestore(path) }
            .subscribeOn(Schedulers.io())
            .subscribe()
        // START_STICKY asks the system to restart the service if it is killed; such a restart
        // takes the early return above.
        return START_STICKY
    }

    override fun onDestroy() {
        // Disposing here ends both subscriptions, so no progress value is posted after the service
        // is gone.
        disposables.dispose()
        super.onDestroy()
    }

    companion object {
        const val REQUEST_CODE = -1
        const val NOTIFICATION_ID = 4
        const val EXTRA_PATH = "path"

        fun start(context: Context, path: String) {
            val intent = Intent(context, RestoreBackupService::class.java).putExtra(EXTRA_PATH, path)
            // ContextCompat uses startForegroundService where the platform has it and plain
            // startService on older versions.
            ContextCompat.startForegroundService(context, intent)
        }
    }
}
