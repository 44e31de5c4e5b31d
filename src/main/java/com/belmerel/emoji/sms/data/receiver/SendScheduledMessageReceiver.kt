/*
 * Sends a scheduled message when its alarm fires: after injection, the message's id goes to the
 * scheduled sender while goAsync holds the broadcast open.
 */
package com.belmerel.emoji.sms.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.receiver.PendingResultFinisher
import injector.InjectorHolder
import interactor.ScheduledSender

/**
 * A scheduled message's time has come (its "id"): it is sent (to all its recipients together, or
 * to each alone) and no longer scheduled.
 */
class SendScheduledMessageReceiver : BroadcastReceiver() {

    lateinit var scheduledSender: ScheduledSender

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as InjectorHolder).injector().inject(this)
        val finisher = PendingResultFinisher(goAsync(), 0)
        // A missing "id" extra reads as 0 and is still passed to the sender.
        scheduledSender.execute(intent.getLongExtra("id", 0L), finisher::invoke, finisher::invoke)
    }
}
