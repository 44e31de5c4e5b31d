/*
 * Marks the dismissed notification's messages seen: after injection, the thread id is wrapped in
 * ReadStateUpdater.Params and run while goAsync holds the broadcast open.
 */
package com.belmerel.emoji.sms.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.receiver.PendingResultFinisher
import injector.InjectorHolder
import interactor.ReadStateUpdater

/** A notification was dismissed: the messages of its conversation ("threadId") are marked seen. */
class MarkSeenReceiver : BroadcastReceiver() {

    lateinit var markSeen: ReadStateUpdater

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as InjectorHolder).injector().inject(this)
        val finisher = PendingResultFinisher(goAsync(), 0)
        // A missing "threadId" extra reads as 0 and is still passed on.
        markSeen.execute(ReadStateUpdater.Params(intent.getLongExtra("threadId", 0L)), finisher::invoke, finisher::invoke)
    }
}
