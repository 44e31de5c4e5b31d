/*
 * Posted by BillingListener to publish the client's ready flag on the main thread. Kind 0 comes
 * from a finished setup and kind 1 from a disconnect. Both branches read the flag when the task
 * runs and set it on readyState, so a change made between posting and running is what observers
 * see.
 */
package app.billing;

import androidx.lifecycle.MutableLiveData;

@SuppressWarnings({"unchecked", "all"})
public final class BillingStateRunnable implements Runnable {
    public final int kind;
    public final BillingListener listener;

    public BillingStateRunnable(BillingListener owner, int classId) {
        this.kind = classId;
        this.listener = owner;
    }

    @Override
    public final void run() {
        MutableLiveData liveData;
        switch (this.kind) {
            case 0:
                AppBillingClient client0 = this.listener.client;
                boolean ready0 = client0.ready;

                liveData = client0.readyState;
                Boolean value0 = Boolean.valueOf(ready0);

                liveData.setValue(value0);
                break;

            default:
                AppBillingClient client1 = this.listener.client;
                boolean ready1 = client1.ready;

                liveData = client1.readyState;
                Boolean value1 = Boolean.valueOf(ready1);

                liveData.setValue(value1);
                break;
        }
    }
}
