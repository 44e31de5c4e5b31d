/*
 * Wraps a SubscriptionInfo so that subscriptions compare by subscription id alone.
 */
package app.subscription;

import android.telephony.SubscriptionInfo;

/** A SIM subscription to send from; value and info are the same phone subscription. */
public final class Subscription {
    public final SubscriptionInfo info;
    public final SubscriptionInfo value;

    public Subscription(SubscriptionInfo info) {
        this.info = info;
        this.value = info;
    }

    @Override
    public boolean equals(Object other) {
        // Wrappers of two different SubscriptionInfo objects that share an id, say 1, are equal,
        // and hashCode uses the same id, keeping the equals contract.
        return other instanceof Subscription && ((Subscription) other).info.getSubscriptionId() == info.getSubscriptionId();
    }

    @Override
    public int hashCode() {
        return info.getSubscriptionId();
    }

    @Override
    public String toString() {
        return "Subscription(" + info.getSubscriptionId() + ")";
    }
}
