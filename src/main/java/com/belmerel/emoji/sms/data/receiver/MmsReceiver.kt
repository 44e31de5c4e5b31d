/*
 * onReceive only runs the application's injector on this receiver and does no other work; the
 * class declares no fields for that injector to fill.
 */
package com.belmerel.emoji.sms.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import injector.InjectorHolder

/**
 * The phone's push of a new MMS (WAP_PUSH_DELIVER). The app component gives it nothing: the MMS is
 * downloaded into the phone's messages by the carrier's MMS service, and MmsReceivedReceiver takes
 * it in from there.
 */
class MmsReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as InjectorHolder).injector().inject(this)
    }
}
