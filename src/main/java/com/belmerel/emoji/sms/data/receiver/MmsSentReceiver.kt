/*
 * Passes a sent MMS's uri to the message processor after injection, while goAsync holds the
 * broadcast open until the finisher is called.
 */
package com.belmerel.emoji.sms.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.receiver.PendingResultFinisher
import injector.InjectorHolder
import interactor.MessageProcessor

/** An MMS was sent (its uri, the intent's data or "uri"): the store takes the phone's messages again. */
class MmsSentReceiver : BroadcastReceiver() {

    lateinit var messageProcessor: MessageProcessor

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as InjectorHolder).injector().inject(this)
        // The uri is taken from the intent's data, or else from the "uri" string extra after
        // parsing; with neither, the receiver returns before goAsync.
        val uri = intent.data ?: intent.getStringExtra("uri")?.let(Uri::parse) ?: return
        val finisher = PendingResultFinisher(goAsync(), 0)
        messageProcessor.execute(uri, finisher::invoke, finisher::invoke)
    }
}
