// Stand-in for the Play Billing library: one entry of the purchase history.
package com.android.billingclient.api;

import java.util.List;

public final class PurchaseHistoryRecord {
    private final String purchaseToken;
    private final List<String> products;

    PurchaseHistoryRecord(String purchaseToken, List<String> products) {
        this.purchaseToken = purchaseToken;
        this.products = products;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public List<String> getProducts() {
        return products;
    }
}
