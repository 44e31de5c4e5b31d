/*
 * Handles an inline notification reply. It reads the typed text from the RemoteInput results,
 * loads the conversation for "threadId", picks a subscription and marks the thread read. It then
 * sends the reply through SendMessage while goAsync holds the broadcast open.
 */
package com.belmerel.emoji.sms.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.RemoteInput
import app.emoji.ConversationUseCase
import app.receiver.PendingResultFinisher
import app.repository.MessageRepositoryImpl
import app.subscription.SubscriptionManagerWrapper
import injector.InjectorHolder
import interactor.ConversationState
import interactor.SendMessage
import interactor.SendMessageParams

/**
 * A reply typed in a notification (its remote input "body"): the conversation ("threadId") is
 * marked read and the reply sent to its recipients, from the SIM of its last message.
 */
class RemoteMessagingReceiver : BroadcastReceiver() {

    lateinit var storageGateway: ConversationUseCase
    lateinit var markRead: ConversationState
    lateinit var conversationRepository: MessageRepositoryImpl
    lateinit var messageSender: SendMessage
    lateinit var subscriptionManager: SubscriptionManagerWrapper

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as InjectorHolder).injector().inject(this)
        // With no "body" result, or no conversation for the thread, the receiver returns before
        // anything is marked read or sent.
        val body = RemoteInput.getResultsFromIntent(intent)?.getCharSequence("body")?.toString() ?: return
        val threadId = intent.getLongExtra("threadId", 0L)
        val conversation = storageGateway.getConversation(threadId) ?: return
        val lastSubId = conversation.lastMessage?.subId ?: -1
        // The last message's subscription is kept only while it is still active. For example, a
        // last subId of 2 with only subscription 1 active gives -1, and so does a conversation
        // with no last message.
        val subId = subscriptionManager.activeSubscriptions().firstOrNull { it.info.subscriptionId == lastSubId }
            ?.info?.subscriptionId ?: -1
        val addresses = conversation.recipients.map { it.address }
        // markRead is given no callbacks; only the send is tied to the finisher.
        markRead.execute(listOf(threadId))
        val finisher = PendingResultFinisher(goAsync(), 0)
        messageSender.execute(SendMessageParams(subId, threadId, addresses, body), finisher::invoke, finisher::invoke)
    }
}
