// Stand-in for the ads SDK's shrunk client side of the offline utilities' creator.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class bc extends v5 implements dc {
    public bc(IBinder binder, String descriptor, int transactionOffset) {
        super(binder, descriptor, transactionOffset);
    }
}
