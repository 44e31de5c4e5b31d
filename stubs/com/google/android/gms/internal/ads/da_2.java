// Stand-in for the ads SDK's shrunk client side of the initialisation callback.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class da_2 extends v5 implements fa_2 {
    public da_2(IBinder binder, String descriptor, int transactionOffset) {
        super(binder, descriptor, transactionOffset);
    }
}
