// Stand-in for the ads SDK's shrunk client side of the native ad view delegate creator.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class S8_2 extends v5 implements U8_2 {
    public S8_2(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator", 0);
    }
}
