// Stand-in for the ads SDK's client side of the ad inspector callback.
package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.v5;

public final class OnAdInspectorClosedListenerProxy extends v5 implements OnAdInspectorClosedListener {
    public OnAdInspectorClosedListenerProxy(IBinder binder, String descriptor, int transactionOffset) {
        super(binder, descriptor, transactionOffset);
    }
}
