/*
 * initiatePurchaseFlow suspends, so it needs a coroutine; refresh is a plain call that returns
 * nothing.
 */
package billing

import android.app.Activity

/**
 * The premium purchase: the screens start a purchase of a product through it, and ask the store
 * again for the user's purchases when they show.
 */
interface BillingManager {
    suspend fun initiatePurchaseFlow(activity: Activity, sku: String)

    fun refresh()
}
