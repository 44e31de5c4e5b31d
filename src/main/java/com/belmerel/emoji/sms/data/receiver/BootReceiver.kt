/*
 * After the injector fills bootHandler, the boot work runs through its use case with Unit as the
 * parameter.
 */
package com.belmerel.emoji.sms.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.receiver.PendingResultFinisher
import injector.InjectorHolder
import interactor.BootHandler

/** The phone started: the scheduled messages' alarms are set again. */
class BootReceiver : BroadcastReceiver() {

    lateinit var bootHandler: BootHandler

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as InjectorHolder).injector().inject(this)
        // goAsync keeps the broadcast alive after onReceive returns; its PendingResult is wrapped
        // in the finisher, which is passed as both of execute's callbacks.
        val finisher = PendingResultFinisher(goAsync(), 0)
        bootHandler.execute(Unit, finisher::invoke, finisher::invoke)
    }
}
