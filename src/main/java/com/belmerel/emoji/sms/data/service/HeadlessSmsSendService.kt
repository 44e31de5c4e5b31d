/*
 * Sends a reply SMS when the system asks the app to respond via message: the intent's text becomes
 * the body, its data URI gives the recipients, and the use case sends it into the matching
 * conversation.
 */
package com.belmerel.emoji.sms.data.service

import android.app.IntentService
import android.content.Intent
import android.telephony.TelephonyManager
import com.google.android.exoplayer2.ui.j_2
import interactor.SendMessageParams
import interactor.SendMessageUseCase
import javax.inject.Inject
import repository.ConversationRepository

class HeadlessSmsSendService : IntentService("HeadlessSmsSendService") {

    @Inject lateinit var sendMessage: SendMessageUseCase
    @Inject lateinit var conversationRepo: ConversationRepository

    override fun onHandleIntent(intent: Intent?) {
        intent ?: return

        if (intent.action != TelephonyManager.ACTION_RESPOND_VIA_MESSAGE) {
            return
        }

        // Dependency injection
        j_2.f0(this)

        // A missing or blank EXTRA_TEXT ends handling without sending.
        val body = intent.getStringExtra(Intent.EXTRA_TEXT)
            ?.takeIf { it.isNotBlank() }
            ?: return

        // Recipients are the ';'-separated addresses before any '?' query
        val recipients = intent.data
            ?.let { it.schemeSpecificPart!! }
            ?.substringBefore('?')
            ?.split(";")
            ?: return

        // For data sms:123;456?x the recipients are [123, 456]; when no conversation matches them,
        // threadId falls back to 0.
        val threadId = conversationRepo.findByAddresses(recipients)?.id ?: 0L

        sendMessage.execute(SendMessageParams(-1, threadId, recipients, body))
    }
}
