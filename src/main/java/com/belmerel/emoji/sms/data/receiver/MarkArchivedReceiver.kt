/*
 * Archives the notification's thread: after injection, the one thread id is passed as a
 * single-item list to the use case while goAsync holds the broadcast open.
 */
package com.belmerel.emoji.sms.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.receiver.PendingResultFinisher
import injector.InjectorHolder
import interactor.SyncState

/** A notification's archive action: the conversation ("threadId") is archived and read. */
class MarkArchivedReceiver : BroadcastReceiver() {

    lateinit var markArchived: SyncState

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as InjectorHolder).injector().inject(this)
        val finisher = PendingResultFinisher(goAsync(), 0)
        // A missing "threadId" extra reads as 0 and is still passed on.
        markArchived.execute(listOf(intent.getLongExtra("threadId", 0L)), finisher::invoke, finisher::invoke)
    }
}
