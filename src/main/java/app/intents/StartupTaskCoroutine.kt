/*
 * Given the application, reads its referral manager, then passes the billing manager a setup task
 * and then a sync task, in that order, each holding the same manager.
 */
package app.intents

import app.avatar.BillingManagerImpl
import billing.SetupTask
import billing.SyncTask

import com.belmerel.emoji.sms.common.HVApplication

import kotlinx.coroutines.CoroutineScope

class StartupTaskCoroutine(
	private val application: HVApplication,
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		// Fails fast when the referral manager was never injected
		application.referralManager

		val setupBilling = application.billingManager as BillingManagerImpl
		setupBilling.execute(SetupTask(setupBilling, null))
		val syncBilling = application.billingManager as BillingManagerImpl
		syncBilling.execute(SyncTask(syncBilling, null))
	}

}
