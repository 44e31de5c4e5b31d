/*
 * Records a send result. After injection, the broadcast's result code picks the use case: success
 * goes to the ReadStateUpdater, failure to MarkFailed. goAsync holds the broadcast open until the
 * finisher is called.
 */
package com.belmerel.emoji.sms.data.receiver

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.receiver.PendingResultFinisher
import app.repository.MessageRepositoryImpl
import injector.InjectorHolder
import interactor.MarkFailed
import interactor.ReadStateUpdater

/** The phone tells of an SMS's (or MMS's) sending: it moves to the sent box, or is marked failed. */
class SmsSentReceiver : BroadcastReceiver() {

    lateinit var handler: ReadStateUpdater
    lateinit var statusHandler: MarkFailed

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as InjectorHolder).injector().inject(this)
        val id = intent.getLongExtra(MessageRepositoryImpl.EXTRA_ID, 0L)
        val result = resultCode // read before goAsync takes the pending result
        val finisher = PendingResultFinisher(goAsync(), 0)
        // RESULT_OK passes the id alone; any other code, for example a radio-off failure, is
        // handed to MarkFailed together with the id.
        if (result == Activity.RESULT_OK) handler.execute(ReadStateUpdater.Params(id), finisher::invoke, finisher::invoke)
        else statusHandler.execute(MarkFailed.Params(id, result), finisher::invoke, finisher::invoke)
    }
}
