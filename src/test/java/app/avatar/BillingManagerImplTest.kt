/*
 * Runs the billing manager against the billing library's test purchase store, seeded with
 * addTestPurchase, and reads the results off the manager's Rx streams. Each stream is subscribed
 * with test() before connect and the queries, so every emission is recorded. runBlocking waits for
 * the suspending calls, so the assertions run after they finish.
 */
package app.avatar

import org.robolectric.RuntimeEnvironment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BillingManagerImplTest {

    /**
     * The second argument is an anonymous app.billing.BillingClient that overrides nothing.
     */
    private val manager = BillingManagerImpl(RuntimeEnvironment.getApplication(), object : app.billing.BillingClient {})

    @After
    fun clearStore() {
        // Seeded purchases live in a store outside the manager, so they must be cleared or they
        // would leak into the next test.
        BillingClient.clearTestPurchases()
    }

    private fun purchase(product: String, state: Int) =
        Purchase("order-$product", "token-$product", listOf(product), state, false)

    @Test
    fun premiumStaysLockedWhenTheStoreAnswersUnpaid() {
        val upgraded = manager.upgradeStatus.test()
        runBlocking {
            manager.connect()
            manager.queryProducts()
            manager.queryPurchases()
        }
        upgraded.assertValue(false)
        manager.products.test().assertValue(listOf())
    }

    @Test
    fun onlyAPurchasedSubscriptionOfTheAppUnlocksAndIsAcknowledged() {
        val pending = purchase(BillingManagerImpl.SKU_SIX_MONTH, Purchase.PurchaseState.PENDING)
        val foreign = purchase("other.app.subs", Purchase.PurchaseState.PURCHASED)
        BillingClient.addTestPurchase(BillingClient.ProductType.SUBS, pending)
        BillingClient.addTestPurchase(BillingClient.ProductType.SUBS, foreign)
        val upgraded = manager.upgradeStatus.test()
        runBlocking { manager.connect(); manager.queryPurchases() }
        // Neither a pending purchase of the app's product nor a bought product of another app
        // unlocks, so the stream still holds its single false.
        upgraded.assertValues(false)

        val bought = purchase(BillingManagerImpl.SKU_ONE_YEAR, Purchase.PurchaseState.PURCHASED)
        BillingClient.addTestPurchase(BillingClient.ProductType.SUBS, bought)
        runBlocking { manager.queryPurchases() }
        upgraded.assertValues(false, true)
        // The bought one-year subscription flips the stream to true, and the query acknowledges
        // it.
        assertTrue(bought.isAcknowledged)
    }

    @Test
    fun aRestoreWithoutAnyProductOfTheAppPublishesNothing() {
        BillingClient.addTestPurchase(BillingClient.ProductType.SUBS, purchase("other.app.subs", Purchase.PurchaseState.PURCHASED))
        val published = manager.purchasesSubject.test()
        runBlocking { manager.connect(); manager.restorePurchases() }
        published.assertValueCount(1)
        // A restore that matches none of the app's products still publishes once, with an empty
        // collection.
        assertFalse(published.values()[0].isNotEmpty())
    }
}
