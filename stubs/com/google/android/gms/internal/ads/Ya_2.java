// Stand-in for the ads SDK's shrunk app event listener: the service side, and c4 to read one
// from a binder.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public class Ya_2 extends w5_2 implements ab_2 {
    static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IAppEventListener";

    public Ya_2() {
        super(DESCRIPTOR);
    }

    public static ab_2 c4(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof ab_2) {
            return (ab_2) local;
        }
        return new Proxy(binder);
    }

    static final class Proxy extends v5 implements ab_2 {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR, 0);
        }
    }
}
