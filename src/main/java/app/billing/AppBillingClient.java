/*
 * Holds the shared billing state as a lazily created singleton: cached product detail maps,
 * purchase lists, a ready flag and LiveData holders. Runnables posted to the main-thread handler
 * publish values into those LiveData holders. BillingListener reads and updates the retry delay
 * and the pending query list when setup fails or the service disconnects. hasPurchase looks at
 * both purchase lists together.
 */
package app.billing;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import purchase.PurchaseRecord;

@SuppressWarnings({"unchecked", "all"})
public final class AppBillingClient {
    // Volatile, so a thread reading it outside the lock in getInstance sees a fully constructed
    // client.
    public static volatile AppBillingClient instance;

    // Bound to the main looper, so tasks posted here can call LiveData.setValue, which must run on
    // the main thread.
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList pendingQueries = new ArrayList();
    // Wait in milliseconds before the next reconnect attempt. BillingListener doubles it after
    // each failure, up to 900000, and resets it to 1000 on a successful setup.
    public long retryDelayMs = 1000L;
    public boolean ready = false;
    public final HashMap inAppDetails = new HashMap();
    public final HashMap subsDetails = new HashMap();
    public final ArrayList inAppPurchases = new ArrayList();
    public final ArrayList subsPurchases = new ArrayList();
    public final MutableLiveData readyState;
    public final MutableLiveData inAppDetailsLive;
    public final MutableLiveData subsDetailsLive;
    public final MutableLiveData purchasesLive;

    public AppBillingClient() {
        new ArrayList();
        Boolean initialValue = Boolean.FALSE;
        this.readyState = new MutableLiveData(initialValue);
        this.inAppDetailsLive = new MutableLiveData();
        this.subsDetailsLive = new MutableLiveData();
        new MutableLiveData(new ArrayList());
        new MutableLiveData(new ArrayList());
        this.purchasesLive = new MutableLiveData();
    }

    // Creation is guarded by the class lock, so concurrent first callers share one instance.
    public static AppBillingClient getInstance() {
        synchronized (AppBillingClient.class) {
            if (instance == null) {
                instance = new AppBillingClient();
            }
        }
        return instance;
    }

    // Copies the in-app purchases and then the subscription purchases into one list. It returns
    // true at the first record whose state is 1, and false when the list is empty or no record
    // matches. Example: states [2, 1] give true on the second record.
    public final boolean hasPurchase() {
        ArrayList purchases = new ArrayList();
        purchases.addAll(this.inAppPurchases);
        purchases.addAll(this.subsPurchases);

        if (!purchases.isEmpty()) {
            Iterator iterator = purchases.iterator();
            int state;
            boolean result;
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
                state = ((PurchaseRecord) iterator.next()).getState();
                result = true;
            } while (state != 1);

            return result;
        }
        return false;
    }
}
