/*
 * Reacts to billing connection callbacks by setting the client's ready flag and posting a
 * main-thread task that publishes it. On failed setup or disconnect it schedules a kind-7
 * BillingRunnable after the current delay, then doubles that delay for the next attempt.
 */
package app.billing;

import support.CastHelper;

import app.crypto.registry.BillingStateListener;
import app.crypto.registry.ContactOption;

import android.os.Handler;
import android.util.Log;

import java.util.Iterator;

@SuppressWarnings({"unchecked", "all"})
public final class BillingListener implements BillingStateListener {
    public final AppBillingClient client;

    public BillingListener(AppBillingClient client) {
        this.client = client;
    }

    @Override
    public final void onBillingSetupFinished(ContactOption billingResult) {
        // Only response code 0 counts as success; any other code leaves the client not ready and
        // takes the retry branch.
        boolean success = billingResult.responseCode == 0;
        this.client.ready = success;

        Log.i("AppBillingClient", "onBillingSetupFinished: " + billingResult + " ----- billingSetupFinished: " + success);

        boolean isReady = this.client.ready;

        AppBillingClient client = this.client;
        Handler handler = client.handler;

        if (isReady) {
            BillingStateRunnable callback = new BillingStateRunnable(this, 0);
            handler.post(callback);
            // A successful setup starts the retry backoff over at its first wait.
            client.retryDelayMs = 1000L;

        } else {
            BillingRunnable retryTask = new BillingRunnable(client, 7);
            // The retry waits for the delay as it was before doubling, so a first failure retries
            // after 1000 ms and a second after 2000 ms.
            handler.postDelayed(retryTask, client.retryDelayMs);

            // Doubling stops at 900000 ms: 1000 doubled ten times is 1024000, so the eleventh and
            // every later wait is capped at 900000.
            client.retryDelayMs = Math.min(client.retryDelayMs * 2L, 900000L);

            Iterator queries = client.pendingQueries.iterator();

            if (queries.hasNext()) {
                CastHelper.check(queries.next());
                throw null;
            }
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        Log.i("AppBillingClient", "onBillingServiceDisconnected");

        AppBillingClient client = this.client;
        // Cleared before the publishing task is posted; that task reads the flag when it runs, so
        // observers get false.
        client.ready = false;

        Handler handler = client.handler;

        BillingStateRunnable callback = new BillingStateRunnable(this, 1);
        handler.post(callback);

        Iterator queries = client.pendingQueries.iterator();
        if (queries.hasNext()) {
            CastHelper.check(queries.next());
            throw null;
        }

        BillingRunnable retryTask = new BillingRunnable(client, 7);
        // Uses the same backoff as a failed setup, but this path never resets the delay to 1000.
        handler.postDelayed(retryTask, client.retryDelayMs);

        client.retryDelayMs = Math.min(client.retryDelayMs * 2L, 900000L);
    }
}
