// Stand-in for the Play Billing library's connection callback, under the name the ad library's
// billing client uses for it.
package app.crypto.registry;

public interface BillingStateListener {
    void onBillingSetupFinished(ContactOption billingResult);

    void onBillingServiceDisconnected();
}
