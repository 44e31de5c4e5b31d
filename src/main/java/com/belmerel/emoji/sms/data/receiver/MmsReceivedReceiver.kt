/*
 * Takes in a downloaded MMS. After injection the message's uri is found and handed to the receive
 * use case, while goAsync holds the broadcast open until the finisher is called.
 */
package com.belmerel.emoji.sms.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.receiver.PendingResultFinisher
import injector.InjectorHolder
import interactor.MmsReceiveUseCase

/** An MMS was downloaded into the phone's messages (its uri, the intent's data or "uri"): it is taken in. */
class MmsReceivedReceiver : BroadcastReceiver() {

    lateinit var receiveMms: MmsReceiveUseCase

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as InjectorHolder).injector().inject(this)
        // The uri is taken from the intent's data, or else from the "uri" string extra after
        // parsing; with neither, the receiver returns before goAsync.
        val uri = intent.data ?: intent.getStringExtra("uri")?.let(Uri::parse) ?: return
        val finisher = PendingResultFinisher(goAsync(), 0)
        receiveMms.execute(uri, finisher::invoke, finisher::invoke)
    }
}
