// Stand-in for the Play Billing library. No store is reached: the client connects to a store on
// this device that sells nothing (no product has details, every purchase flow answers
// ITEM_UNAVAILABLE) and owns only the purchases a test puts there with addTestPurchase. So the
// app answers unpaid unless a test says otherwise. Callbacks run at once, on the calling thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    /** The purchases the store on this device holds, with the product type of each. */
    private static final List<Purchase> owned = new ArrayList<>();
    private static final List<String> ownedTypes = new ArrayList<>();

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    protected BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores the context, even null; the library's build throws when no valid context was given.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** For tests only: the store now holds this purchase of the given product type. */
    public static synchronized void addTestPurchase(String productType, Purchase purchase) {
        ownedTypes.add(productType);
        owned.add(purchase);
    }

    /** For tests only: the store holds no purchase again. */
    public static synchronized void clearTestPurchases() {
        owned.clear();
        ownedTypes.clear();
    }

    private static synchronized List<Purchase> ownedOf(String productType) {
        List<Purchase> result = new ArrayList<>();
        for (int i = 0; i < owned.size(); i++) {
            if (ownedTypes.get(i).equals(productType)) {
                result.add(owned.get(i));
            }
        }
        return result;
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    private BillingResult notReady() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
    }

    public void endConnection() {
        ready = false;
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, V2.t_2 responseListener) {
        if (!ready) {
            responseListener.t(notReady(), new ArrayList<>());
            return;
        }
        responseListener.t(result(BillingResponseCode.OK, ""), ownedOf(params.getProductType()));
    }

    /**
     * Lists only purchases still held, so a consumed purchase drops out; the library's history
     * also keeps purchases that were consumed, expired or cancelled.
     */
    public void queryPurchaseHistoryAsync(String productType, PurchaseHistoryResponseListener responseListener) {
        if (!ready) {
            responseListener.onPurchaseHistoryResponse(notReady(), null);
            return;
        }
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        for (Purchase purchase : ownedOf(productType)) {
            records.add(new PurchaseHistoryRecord(purchase.getPurchaseToken(), purchase.getProducts()));
        }
        responseListener.onPurchaseHistoryResponse(result(BillingResponseCode.OK, ""), records);
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params,
            ProductDetailsResponseListener responseListener) {
        if (!ready) {
            responseListener.onProductDetailsResponse(notReady(), new ArrayList<>());
            return;
        }
        // The store on this device sells nothing.
        responseListener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), new ArrayList<>());
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return notReady();
        }
        BillingResult unavailable = result(BillingResponseCode.ITEM_UNAVAILABLE,
                "The requested product is not available for purchase.");
        if (listener != null) {
            listener.onPurchasesUpdated(unavailable, null);
        }
        return unavailable;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
            AcknowledgePurchaseResponseListener responseListener) {
        if (!ready) {
            responseListener.onAcknowledgePurchaseResponse(notReady());
            return;
        }
        synchronized (BillingClient.class) {
            for (Purchase purchase : owned) {
                if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                    purchase.acknowledge();
                    responseListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, ""));
                    return;
                }
            }
        }
        responseListener.onAcknowledgePurchaseResponse(
                result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user."));
    }

    /** Consumes the purchase with this token: the store no longer holds it. */
    protected BillingResult consumeOwned(String purchaseToken) {
        if (!ready) {
            return notReady();
        }
        synchronized (BillingClient.class) {
            for (int i = 0; i < owned.size(); i++) {
                if (owned.get(i).getPurchaseToken().equals(purchaseToken)) {
                    owned.remove(i);
                    ownedTypes.remove(i);
                    return result(BillingResponseCode.OK, "");
                }
            }
        }
        return result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing, and build does not require it; the library's build throws when pending
         * purchases were not enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new V2.d_2(listener);
        }
    }
}
