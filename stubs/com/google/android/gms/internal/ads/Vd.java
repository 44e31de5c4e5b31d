// Stand-in for the ads SDK's shrunk binder proxy: a remote binder with its interface descriptor.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class Vd implements Xd {
    private final IBinder remote;
    public final String descriptor;
    public final int version;

    public Vd(IBinder remote, String descriptor, int version) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.version = version;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
