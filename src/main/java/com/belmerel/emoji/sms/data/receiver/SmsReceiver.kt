/*
 * Takes in an incoming SMS. After injection, the intent's PDUs are turned into messages and passed
 * with the SIM's subscription to the receive handler, while goAsync holds the broadcast open.
 */
package com.belmerel.emoji.sms.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Telephony
import app.receiver.PendingResultFinisher
import app.sms.SmsReceiveHandler
import injector.InjectorHolder

/** An SMS arrived (SMS_DELIVER, to the default messaging app): it is taken in and notified. */
class SmsReceiver : BroadcastReceiver() {

    lateinit var handler: SmsReceiveHandler

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as InjectorHolder).injector().inject(this)
        // getMessagesFromIntent builds SmsMessage objects from the intent's PDUs; a null result
        // ends the receiver before goAsync.
        val messages = Telephony.Sms.Intents.getMessagesFromIntent(intent) ?: return
        // The "subscription" extra reads as -1 when it is absent.
        val subId = intent.getIntExtra("subscription", -1)
        val finisher = PendingResultFinisher(goAsync(), 0)
        handler.execute(SmsReceiveHandler.Params(subId, messages), finisher::invoke, finisher::invoke)
    }
}
