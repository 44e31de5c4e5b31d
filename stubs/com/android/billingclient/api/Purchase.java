// Stand-in for the Play Billing library: one purchase the store knows of. Only a test creates one;
// the stand-in store holds none of its own.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class Purchase {
    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }

    private final String orderId;
    private final String purchaseToken;
    private final List<String> products;
    private final int purchaseState;
    private boolean acknowledged;

    public Purchase(String orderId, String purchaseToken, List<String> products, int purchaseState,
            boolean acknowledged) {
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.products = new ArrayList<>(products);
        this.purchaseState = purchaseState;
        this.acknowledged = acknowledged;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    /** getPurchaseToken in its shrunk form. */
    public String b() {
        return purchaseToken;
    }

    public List<String> getProducts() {
        return products;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    /**
     * Changes this very object, so a Purchase the app already holds turns acknowledged; the
     * library's Purchase never changes once made.
     */
    void acknowledge() {
        acknowledged = true;
    }
}
