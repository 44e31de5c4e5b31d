// Stand-in for the ads SDK's client side of the out-of-context tester.
package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.v5;

public final class OutOfContextTesterBinderProxy extends v5 implements OutOfContextTester {
    public OutOfContextTesterBinderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IOutOfContextTester", 0);
    }
}
