/*
 * Deletes the messages that a notification names. The lateinit use case is filled by the
 * application's injector at the start of onReceive, so it must not be read before that call.
 */
package com.belmerel.emoji.sms.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.receiver.PendingResultFinisher
import injector.InjectorHolder
import interactor.DeleteMessagesUseCase

/** A notification's delete action: its messages ("messageIds") of the thread ("threadId") are deleted. */
class DeleteMessagesReceiver : BroadcastReceiver() {

    lateinit var deleteMessages: DeleteMessagesUseCase

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as InjectorHolder).injector().inject(this)
        val threadId = intent.getLongExtra("threadId", 0L)
        // Without a "messageIds" array the receiver returns before goAsync, so no pending result
        // is left open; a missing "threadId" reads as 0.
        val messageIds = intent.getLongArrayExtra("messageIds")?.toList() ?: return
        val finisher = PendingResultFinisher(goAsync(), 0)
        deleteMessages.execute(DeleteMessagesUseCase.Params(messageIds, threadId), finisher::invoke, finisher::invoke)
    }
}
