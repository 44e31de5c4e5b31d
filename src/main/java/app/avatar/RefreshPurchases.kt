/*
 * Starts an asynchronous in-app purchase query reported to TaskListener(3, billingManager), then
 * runs queryPurchases before and after suspending on in-app and subscription purchase history
 * queries, whose results are discarded.
 */
package app.avatar

import app.tasks2.TaskListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchaseHistory

suspend fun refreshPurchases(billingManager: BillingManagerImpl) {
        QueryPurchasesParams.newBuilder().setProductType("inapp").build()
            .also { params ->
                billingManager.billingClient.queryPurchasesAsync(params, TaskListener(3, billingManager))
            }

        billingManager.queryPurchases()

        billingManager.billingClient.queryPurchaseHistory("inapp")

        billingManager.billingClient.queryPurchaseHistory("subs")

        billingManager.queryPurchases()
    }
