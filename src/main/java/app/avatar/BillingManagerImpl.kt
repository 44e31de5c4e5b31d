/*
 * Wraps the billing client in a connect-then-run helper and publishes what the store returns
 * through two BehaviorSubjects, so a late subscriber gets the last value at once. Product details
 * go into purchases, which products and the purchase flow read. Owned purchases go into
 * purchasesSubject, from which upgradeStatus is derived. Every store call goes through execute or
 * connect, which opens the connection first and skips the work if that fails. Purchase results
 * arrive asynchronously in onPurchasesUpdated, because the client is built with this object as its
 * listener.
 */
package app.avatar

import android.app.Activity
import android.content.Context
import billing.BillingManager
import billing.Product
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The premium state. It connects to the store, keeps the details of the subscriptions on sale and
 * the purchases the store reports, and says whether the user has upgraded: only a purchased
 * subscription of one of this app's products counts.
 */
class BillingManagerImpl(
    context: Context,
    @Suppress("unused") private val client: app.billing.BillingClient
) : BillingManager, PurchasesUpdatedListener {

    /**
     * These three ids are both the ones queried for details and the only ones that count as an
     * upgrade. A purchase of any other id never turns upgradeStatus true.
     */
    val productIds = listOf(SKU_ONE_MONTH, SKU_SIX_MONTH, SKU_ONE_YEAR)

    /** The purchases the store last reported. */
    val purchasesSubject: BehaviorSubject<List<Purchase>> = BehaviorSubject.createDefault(listOf())

    /** The store's details of the subscriptions on sale; the purchase flow picks from them. */
    @JvmField
    val purchases: BehaviorSubject<List<ProductDetails>> = BehaviorSubject.createDefault(listOf())

    /**
     * toProduct drops details that have no offer or no pricing phase, so products can hold fewer
     * entries than purchases.
     */
    val products: Observable<List<Product>> = purchases.map { details -> details.mapNotNull(::toProduct) }

    /**
     * Starts from the empty default, so the first value is false. A pending purchase does not
     * count, and distinctUntilChanged stops a refresh that finds the same state from emitting
     * again.
     */
    val upgradeStatus: Observable<Boolean> = purchasesSubject
        .map { purchases ->
            purchases.any { purchase ->
                purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                    purchase.products.any { productIds.contains(it) }
            }
        }
        .distinctUntilChanged()

    /**
     * The client is built with this object as its listener, so onPurchasesUpdated receives every
     * purchase result. enablePendingPurchases lets purchases that are not yet paid be reported as
     * pending.
     */
    @JvmField
    val billingClient: V2.d_2 = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases()
        .build() as V2.d_2

    /**
     * SupervisorJob keeps one failed task from cancelling the scope and the tasks launched after
     * it. Dispatchers.Main runs every task on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Runs a billing task once the store is connected. */
    fun execute(task: suspend () -> Unit) {
        scope.launch {
            // If the connection does not come up, the task is not run and the caller is not told.
            if (connect()) {
                task()
            }
        }
    }

    /** Connects to the store if needed; true once connected. */
    suspend fun connect(): Boolean {
        if (billingClient.isReady) {
            return true
        }
        // Suspends until setup finishes, then resumes with true only for an OK response code.
        return suspendCoroutine { continuation ->
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    continuation.resume(billingResult.responseCode == BillingClient.BillingResponseCode.OK)
                }

                override fun onBillingServiceDisconnected() {
                }
            })
        }
    }

    suspend fun queryProducts() {
        val productList = productIds.map { id ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(id)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()
        // The suspending queryProductDetails extension waits for the store's answer. On any other
        // response code the previously published details stay as they are.
        val result = billingClient.queryProductDetails(params)
        if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // A null list from the store is published as an empty list, so subscribers never see
            // null.
            purchases.onNext(result.productDetailsList ?: listOf())
        }
    }

    /** Asks the store which subscriptions the user owns, acknowledges and publishes them. */
    suspend fun queryPurchases() {
        handleOwnedPurchases(restored = false)
    }

    /** As queryPurchases, but publishes only when a purchase is of one of this app's products. */
    suspend fun restorePurchases() {
        handleOwnedPurchases(restored = true)
    }

    /**
     * Asks only for subscription purchases. The restored flag is passed straight to
     * acknowledgePurchases, and it is the only difference between queryPurchases and
     * restorePurchases.
     */
    private suspend fun handleOwnedPurchases(restored: Boolean) {
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        val result = billingClient.queryPurchasesAsync(params)
        if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            acknowledgePurchases(this, result.purchasesList, restored)
        }
    }

    /**
     * queryProducts for a caller that waits on the app's own continuation (ThemeDataContinuation):
     * it is resumed once the products are in; the call itself suspends.
     */
    fun loadProducts(unused: Any?, continuation: app.context.Continuation<Any?>): Any? {
        execute {
            queryProducts()
            continuation.resumeWith(Result.success(Unit))
        }
        return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
    }

    override suspend fun initiatePurchaseFlow(activity: Activity, sku: String) {
        // Picks the cached details whose id equals sku, so this works only after queryProducts has
        // filled purchases. For a subscription with several offers the first offer's token is
        // used. With no offers, no token is set.
        val params = purchases.value.orEmpty()
            .filter { it.productId == sku }
            .map { details ->
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(details)
                    .also { builder ->
                        details.subscriptionOfferDetails
                            ?.takeUnless { it.isEmpty() }
                            ?.also { builder.setOfferToken(it[0].offerToken) }
                    }
                    .build()
            }
        // A product the store has no details of cannot be bought.
        if (params.isEmpty() || !connect()) {
            return
        }
        // The launch result is not awaited; what the user does arrives later in
        // onPurchasesUpdated.
        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(params).build())
    }

    /** Asks the store again for the user's purchases, once connected. */
    override fun refresh() {
        execute { queryPurchases() }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Any non-OK code, such as a cancelled purchase, is ignored, and so is a null list. The
        // purchases passed on are handled as a non-restore, as in queryPurchases.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            scope.launch { acknowledgePurchases(this@BillingManagerImpl, purchases, false) }
        }
    }

    private fun toProduct(details: ProductDetails): Product? {
        // The price shown comes from the first pricing phase of the first offer. Details lacking
        // either give null and drop out of products.
        val phase = details.subscriptionOfferDetails?.firstOrNull()
            ?.pricingPhases?.pricingPhaseList?.firstOrNull() ?: return null
        return Product(details.productId, phase.formattedPrice, phase.priceCurrencyCode)
    }

    companion object {
        /** restorePurchases for a caller that waits on the app's own continuation (ThemeLoadContinuation). */
        @JvmStatic
        fun restorePurchases(store: BillingManagerImpl, continuation: app.context.Continuation<Any?>): Any? {
            // Works like loadProducts: the continuation is resumed only after restorePurchases has
            // run on a connected client.
            store.execute {
                store.restorePurchases()
                continuation.resumeWith(Result.success(Unit))
            }
            return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        }

        const val SKU_ONE_MONTH = "com.belmerel.emoji.sms.subs_one_month"
        const val SKU_SIX_MONTH = "com.belmerel.emoji.sms.subs_six_month"
        const val SKU_ONE_YEAR = "com.belmerel.emoji.sms.subs_one_year"
    }
}
