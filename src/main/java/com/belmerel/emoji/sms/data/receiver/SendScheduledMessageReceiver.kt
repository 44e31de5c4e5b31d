package com.belmerel.emoji.sms.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.emoji.ConversationUseCase
import app.mapping.UriContent
import app.repository.MessageRepositoryImpl
import billing.PurchaseManager
import interactor.SendMessage
import interactor.SendMessageParams
import io.realm.Realm
import model.ScheduledMessage

/**
 * A scheduled message's time has come: it is sent (to all its recipients together, or to each
 * alone) and no longer scheduled.
 */
class SendScheduledMessageReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val id = intent.getLongExtra("id", 0L)
        Realm.getDefaultInstance().use { realm ->
            val scheduled = realm.where(ScheduledMessage::class.java).equalTo("id", id).findFirst() ?: return
            val conversations = ConversationUseCase(context)
            val sendMessage = SendMessage(context, conversations, MessageRepositoryImpl(context, PurchaseManager()))
            val attachments = scheduled.attachments.map { UriContent(Uri.parse(it)) }
            val groups = if (scheduled.sendAsGroup) listOf(scheduled.recipients.toList()) else scheduled.recipients.map { listOf(it) }
            groups.forEach { recipients ->
                val threadId = conversations.findByAddresses(recipients)?.id ?: 0L
                sendMessage.execute(SendMessageParams(scheduled.subId, threadId, recipients, scheduled.body, attachments))
            }
            realm.executeTransaction(Realm.Transaction { scheduled.deleteFromRealm() })
        }
    }
}
