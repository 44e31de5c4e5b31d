// Stand-in for the billing library's listener told when a purchase was consumed.
package app.crypto.registry;

public interface ConsumeListener {
    void onConsumeResponse(BillingResult result, String purchaseToken);

    /** onConsumeResponse in its shrunk form, as the billing client calls it. */
    default void c(V2.i_2 result, String purchaseToken) {
        com.android.billingclient.api.BillingResult r = (com.android.billingclient.api.BillingResult) result;
        onConsumeResponse(new BillingResult(r.getResponseCode(), r.getDebugMessage()), purchaseToken);
    }
}
