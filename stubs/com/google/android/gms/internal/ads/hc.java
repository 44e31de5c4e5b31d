// Stand-in for the ads SDK's shrunk overlay creator proxy over a remote binder.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class hc implements jc {
    private final IBinder remote;

    public hc(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
