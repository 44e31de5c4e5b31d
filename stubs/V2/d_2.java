// Stand-in for the billing library's client implementation as the shrinker named it (V2.d_2): the
// stand-in client (com.android.billingclient.api.BillingClient) with the internal calls that a
// purchase's consumption goes through. Calls run at once, on the calling thread.
package V2;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class d_2 extends BillingClient {

    public d_2(PurchasesUpdatedListener listener) {
        super(listener);
    }

    /** Whether the client is connected. */
    public boolean a() {
        return isReady();
    }

    /** The handler that a call's timeout runs on. */
    public Handler c() {
        return new Handler(Looper.getMainLooper());
    }

    /** The result to report when a call could not be run: the connection's state. */
    public i_2 e() {
        return isReady() ? new BillingResult(BillingResponseCode.ERROR, "The call could not be run.") : F_2.j;
    }

    /**
     * Runs the call; onTimeout would run on the handler if it did not end within timeoutMillis,
     * but here it ends before this returns. Null when the call could not be run.
     */
    public Future<?> g(Callable<?> call, long timeoutMillis, Runnable onTimeout, Handler handler) {
        // timeoutMillis, onTimeout and handler go unused here: the call runs to its end on the
        // calling thread, whereas the billing library runs it on a worker thread and posts
        // onTimeout to the handler.
        try {
            FutureTask<?> task = new FutureTask<>(call);
            task.run();
            return task;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Logs a billing event (made by D_2.a). */
    public void h(Object event) {
        Log.d("BillingClient", String.valueOf(event));
    }

    /** Consumes the purchase with this token: the store no longer holds it. */
    public BillingResult consume(String purchaseToken) {
        return consumeOwned(purchaseToken);
    }
}
