/*
 * Checks hasPurchase on a new client. It is false while empty, and still false with an in-app
 * record built with 0 and a subscription record built with 2. It turns true once a subscription
 * record built with 1 is added.
 */
package app.billing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import purchase.PurchaseRecord;

@RunWith(RobolectricTestRunner.class)
public class AppBillingClientTest {

    @Test
    public void onlyACompletedPurchaseTurnsTheAdsOff() {
        AppBillingClient client = new AppBillingClient();
        assertFalse(client.hasPurchase());

        client.inAppPurchases.add(new PurchaseRecord(0));
        client.subsPurchases.add(new PurchaseRecord(2));
        assertFalse(client.hasPurchase());

        client.subsPurchases.add(new PurchaseRecord(1));
        assertTrue(client.hasPurchase());
    }
}
