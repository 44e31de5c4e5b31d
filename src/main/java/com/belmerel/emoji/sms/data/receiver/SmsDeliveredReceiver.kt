/*
 * Records a delivery report. After injection, the broadcast's result code picks one of two
 * ReadStateUpdater use cases, and goAsync holds the broadcast open until the finisher is called.
 */
package com.belmerel.emoji.sms.data.receiver

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.receiver.PendingResultFinisher
import app.repository.MessageRepositoryImpl
import injector.InjectorHolder
import interactor.ReadStateUpdater

/** The phone tells whether an SMS reached its recipient. */
class SmsDeliveredReceiver : BroadcastReceiver() {

    lateinit var deliveredStateUpdater: ReadStateUpdater
    lateinit var failedStateUpdater: ReadStateUpdater

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as InjectorHolder).injector().inject(this)
        val id = intent.getLongExtra(MessageRepositoryImpl.EXTRA_ID, 0L)
        val result = resultCode // read before goAsync takes the pending result
        val finisher = PendingResultFinisher(goAsync(), 0)
        // RESULT_OK goes to the delivered updater with the id alone; any other code, for example
        // RESULT_CANCELED, goes to the failed updater with that code attached.
        if (result == Activity.RESULT_OK) deliveredStateUpdater.execute(ReadStateUpdater.Params(id), finisher::invoke, finisher::invoke)
        else failedStateUpdater.execute(ReadStateUpdater.Params(id, result), finisher::invoke, finisher::invoke)
    }
}
