// Stand-in for the ads SDK's client side of the video lifecycle callbacks.
package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.v5;

public final class VideoLifecycleCallbacksProxy extends v5 implements VideoLifecycleCallbacks {
    public VideoLifecycleCallbacksProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks", 0);
    }
}
