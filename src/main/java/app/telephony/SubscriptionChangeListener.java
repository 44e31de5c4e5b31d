/*
 * Bridges the platform's subscription-change callback to an Rx observer held by a disposable.
 */
package app.telephony;

import android.telephony.SubscriptionManager;

import app.util3.SubscriptionListenerDisposable;

/**
 * Told when the phone's SIM subscriptions change: hands the active ones to the disposable's
 * observer until the disposable is disposed.
 */
public final class SubscriptionChangeListener extends SubscriptionManager.OnSubscriptionsChangedListener {
    public final SubscriptionListenerDisposable disposable;

    public SubscriptionChangeListener(SubscriptionListenerDisposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void onSubscriptionsChanged() {
        // Checking isDisposed first stops emissions once the subscriber is gone. The list is read
        // fresh on each change, and it is empty without the permission.
        if (!disposable.isDisposed()) {
            disposable.observer.onNext(disposable.subscriptionManager.activeSubscriptions());
        }
    }
}
