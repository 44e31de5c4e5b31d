package billing

import android.app.Activity

/**
 * The premium purchase: the screens start a purchase of a product through it.
 */
interface BillingManager {
    suspend fun initiatePurchaseFlow(activity: Activity, sku: String)
}
