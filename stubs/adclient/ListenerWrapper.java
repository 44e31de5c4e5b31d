// Stand-in for the ads SDK's paid-event listener binder: carries an app's listener to the ad.
package adclient;

import adevents.PaidEvent;
import adsapi.PaidEventListener;

import com.google.android.gms.internal.ads.w5_2;

public final class ListenerWrapper extends w5_2 {
    public final PaidEventListener listener;

    public ListenerWrapper(PaidEventListener listener) {
        super("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
        this.listener = listener;
    }

    public void onPaidEvent(PaidEvent value) {
        if (listener != null) {
            listener.onPaidEvent(value);
        }
    }
}
