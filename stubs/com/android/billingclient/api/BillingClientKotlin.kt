// Stand-in for the Play Billing library's Kotlin extensions: the suspending forms of the stand-in
// client's calls.
@file:JvmName("BillingClientKotlinKt")

package com.android.billingclient.api

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * These are plain classes here, unlike the library's data classes, so they have no equals, copy or
 * component functions.
 */
class PurchaseHistoryResult(val billingResult: BillingResult, val purchaseHistoryRecordList: List<PurchaseHistoryRecord>?)

class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    suspendCoroutine { continuation -> acknowledgePurchase(params) { continuation.resume(it) } }

suspend fun BillingClient.queryPurchaseHistory(productType: String): PurchaseHistoryResult =
    suspendCoroutine { continuation ->
        queryPurchaseHistoryAsync(productType) { result, records -> continuation.resume(PurchaseHistoryResult(result, records)) }
    }

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
    suspendCoroutine { continuation ->
        queryPurchasesAsync(params, object : PurchasesResponseListener {
            override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
                continuation.resume(PurchasesResult(billingResult, purchases))
            }
        })
    }

suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult =
    suspendCoroutine { continuation ->
        queryProductDetailsAsync(params) { result, details -> continuation.resume(ProductDetailsResult(result, details)) }
    }
