/*
 * Disposable that holds an observer and, on API 22 and above, a SubscriptionChangeListener bound
 * to this instance. Disposing sets the flag and detaches that listener from the wrapped
 * SubscriptionManager when one is present.
 */
package app.util3;

import android.os.Build;
import android.telephony.SubscriptionManager;

import com.google.gson.internal.p_2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.telephony.SubscriptionChangeListener;
import app.subscription.SubscriptionManagerWrapper;

public final class SubscriptionListenerDisposable implements Disposable {

    public final SubscriptionManagerWrapper subscriptionManager;

    public final Observer observer;

    public boolean disposed;

    public final SubscriptionManager.OnSubscriptionsChangedListener listener;

    public SubscriptionListenerDisposable(SubscriptionManagerWrapper subscriptionManager, Observer observer) {
        p_2.i(subscriptionManager, "subscriptionManager");
        p_2.i(observer, "observer");
        // OnSubscriptionsChangedListener exists only from API 22, so older devices keep a null
        // listener, and dispose skips removal there.
        listener = Build.VERSION.SDK_INT >= 22 ? new SubscriptionChangeListener(this) : null;
        this.subscriptionManager = subscriptionManager;
        this.observer = observer;
    }

    public final SubscriptionManager.OnSubscriptionsChangedListener getListener() {
        return listener;
    }

    @Override
    public final void dispose() {
        // The flag is set before removal, so the object reports disposed even when the API is
        // below 22 or no manager is returned.
        disposed = true;
        if (Build.VERSION.SDK_INT >= 22) {
            SubscriptionManager manager = subscriptionManager.getSubscriptionManager();
            // When the wrapper yields no manager, nothing is removed, but dispose still completes.
            if (manager != null) {
                manager.removeOnSubscriptionsChangedListener(getListener());
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }
}
