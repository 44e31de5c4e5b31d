/*
 * Sends a stored message again when its alarm fires: after injection, the id from EXTRA_ID goes to
 * the SMS sender while goAsync holds the broadcast open.
 */
package com.belmerel.emoji.sms.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.receiver.PendingResultFinisher
import app.repository.MessageRepositoryImpl
import injector.InjectorHolder
import interactor.SmsSender

/** A stored message's sending is due again (its id, the intent's EXTRA_ID): it is sent. */
class SendSmsReceiver : BroadcastReceiver() {

    lateinit var smsSender: SmsSender

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as InjectorHolder).injector().inject(this)
        // A missing or negative id (the default is -1) returns before goAsync, so 0 is the
        // smallest id that is ever sent.
        val id = intent.getLongExtra(MessageRepositoryImpl.EXTRA_ID, -1L).takeIf { it >= 0 } ?: return
        val finisher = PendingResultFinisher(goAsync(), 0)
        smsSender.execute(id, finisher::invoke, finisher::invoke)
    }
}
