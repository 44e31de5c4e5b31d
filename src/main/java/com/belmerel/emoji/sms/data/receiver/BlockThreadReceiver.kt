/*
 * Handles a notification's block action. Once the application's injector has filled the lateinit
 * fields, it loads the conversation for "threadId", adds its recipients' addresses to the block
 * list on the io scheduler, and runs the block use case while goAsync holds the broadcast open.
 */
package com.belmerel.emoji.sms.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.emoji.ConversationUseCase
import app.prefs.Preferences
import app.receiver.PendingResultFinisher
import blocking.AccountManager
import injector.InjectorHolder
import interactor.BlockThreadUseCase
import io.reactivex.schedulers.Schedulers

/** A notification's block action: the conversation's senders are blocked, it is marked blocked and read. */
class BlockThreadReceiver : BroadcastReceiver() {

    lateinit var accountManager: AccountManager
    lateinit var storageGateway: ConversationUseCase
    lateinit var blockThread: BlockThreadUseCase
    lateinit var preferences: Preferences

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as InjectorHolder).injector().inject(this)
        val threadId = intent.getLongExtra("threadId", 0L)
        // A missing extra reads as 0. If no conversation is found, nothing is blocked and the
        // receiver returns before goAsync.
        val addresses = storageGateway.getConversation(threadId)?.recipients?.map { it.address } ?: return
        accountManager.addAddresses(addresses).subscribeOn(Schedulers.io()).subscribe()
        val finisher = PendingResultFinisher(goAsync(), 0)
        blockThread.execute(listOf(threadId), finisher::invoke, finisher::invoke)
    }
}
