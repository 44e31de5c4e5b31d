/*
 * Acknowledges, one suspended call at a time, every purchase in the list not yet acknowledged,
 * logging each order id and result, then emits the whole list on the owner's purchasesSubject.
 * Restored purchases are emitted only when some purchase names a product in owner.productIds;
 * otherwise the list is always emitted.
 */
package app.avatar

import logging.Logger
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.acknowledgePurchase

suspend fun acknowledgePurchases(owner: BillingManagerImpl, purchases: List<Purchase>, restored: Boolean) {
        purchases
            .filter{ !(it.isAcknowledged) }
            .forEach { purchase ->
                AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                    .also { acknowledgeParams ->
                        Logger.debug("Acknowledging purchase ${purchase.orderId}")

                        // The response code is only logged, so a failed acknowledgement neither
                        // stops the loop nor prevents the emission below.
                        val result = owner.billingClient.acknowledgePurchase(acknowledgeParams)

                        Logger.debug("Acknowledgement result: ${result.responseCode}, ${result.debugMessage}")
                    }
            }

        // When restoring, only publish if one of the purchases contains a known product
        if(restored){
            if (purchases.any { purchase -> purchase.products.any { owner.productIds.contains(it) } }) {
                owner.purchasesSubject.onNext(purchases)
            }
        } else {
            owner.purchasesSubject.onNext(purchases)
        }
    }
