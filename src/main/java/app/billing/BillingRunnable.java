/*
 * Main-thread task whose kind, fixed at construction, picks which client LiveData to update. Kinds
 * 0 to 3 set the purchases LiveData to null, 8 publishes the in-app detail map and 9 the
 * subscription detail map. Kind 7, which BillingListener schedules for reconnect retries, clears
 * the ready flag and posts a kind-10 task. Kind 10 and every other unlisted kind publish the ready
 * flag.
 */
package app.billing;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

@SuppressWarnings({"unchecked", "all"})
public final class BillingRunnable implements Runnable {
    public final int kind;
    public final AppBillingClient owner;

    public BillingRunnable(AppBillingClient owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        AppBillingClient owner = this.owner;
        switch (kind) {
            case 0:
                MutableLiveData v7 = owner.purchasesLive;
                owner.getClass();
                v7.setValue(null);
                break;

            case 1:
                MutableLiveData v6 = owner.purchasesLive;
                owner.getClass();
                v6.setValue(null);
                break;

            case 2:
                MutableLiveData v5 = owner.purchasesLive;
                owner.getClass();
                v5.setValue(null);
                break;

            case 3:
                MutableLiveData v4 = owner.purchasesLive;
                owner.getClass();
                v4.setValue(null);
                break;

            case 7:
                owner.ready = false;

                Handler handler = owner.handler;
                // Kind 10 has no case of its own, so the posted task takes the default branch and
                // publishes the now-false ready flag.
                handler.post(new BillingRunnable(owner, 10));
                throw null;

            case 9:
                HashMap v1 = owner.subsDetails;
                owner.subsDetailsLive.setValue(v1);
                break;

            case 8:
                HashMap v2 = owner.inAppDetails;
                owner.inAppDetailsLive.setValue(v2);
                break;

            default:
                // Boxed when the task runs, so observers get the flag as it is at that moment, not
                // as it was when the task was posted.
                Boolean v8 = owner.ready;
                owner.readyState.setValue(v8);
                break;
        }
    }
}
