package com.belmerel.emoji.sms.data.receiver

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.repository.MessageRepositoryImpl
import billing.PurchaseManager

/** The phone tells whether an SMS reached its recipient. */
class SmsDeliveredReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val id = intent.getLongExtra(MessageRepositoryImpl.EXTRA_ID, 0L)
        val messageRepo = MessageRepositoryImpl(context, PurchaseManager())
        if (resultCode == Activity.RESULT_OK) messageRepo.markDelivered(id) else messageRepo.markDeliveryFailed(id, resultCode)
    }
}
