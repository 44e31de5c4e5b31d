// Stand-in for the billing library's shrunk table of fixed results (V2.F_2).
package V2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

public final class F_2 {
    /** The client is not connected. */
    public static final BillingResult j =
            new BillingResult(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");

    private F_2() {
    }
}
