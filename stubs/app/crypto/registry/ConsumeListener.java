// Stand-in for the billing library's listener told when a purchase was consumed.
package app.crypto.registry;

public interface ConsumeListener {
    void onConsumeResponse(BillingResult result, String purchaseToken);
}
