/*
 * Passes a changed provider row's uri to the message processor after injection, while goAsync
 * holds the broadcast open.
 */
package com.belmerel.emoji.sms.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.receiver.PendingResultFinisher
import injector.InjectorHolder
import interactor.MessageProcessor

/** The phone's messages changed (another app wrote one, its uri the intent's data): the store takes them again. */
class SmsProviderChangedReceiver : BroadcastReceiver() {

    lateinit var messageProcessor: MessageProcessor

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as InjectorHolder).injector().inject(this)
        // Only the intent's data is read here, with no "uri" fallback; a broadcast without data is
        // dropped before goAsync.
        val uri = intent.data ?: return
        val finisher = PendingResultFinisher(goAsync(), 0)
        messageProcessor.execute(uri, finisher::invoke, finisher::invoke)
    }
}
