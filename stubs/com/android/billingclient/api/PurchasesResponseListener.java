// Stand-in for the Play Billing library: the answer to a purchase query. Its shrunk form, t, is
// what the stand-in client calls.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener extends V2.t_2 {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);

    @Override
    default void t(V2.i_2 billingResult, List purchases) {
        onQueryPurchasesResponse((BillingResult) billingResult, purchases);
    }
}
