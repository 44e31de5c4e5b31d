// Stand-in for the ads SDK's shrunk binder proxy base: the client side of an AIDL interface.
// Calls go to the binder it wraps; in this stand-in that is only ever a binder of this process.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class v5 implements IInterface {
    public final IBinder a;
    public final String b;

    public v5(IBinder remote, String descriptor, int transactionOffset) {
        this.a = remote;
        this.b = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return a;
    }

    /** A request parcel that starts with this interface's descriptor. */
    public final Parcel V() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(b);
        return data;
    }

    /** Sends the request and returns the reply, whose exception header has been read. */
    public final Parcel M2(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            a.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            // Here a RemoteException comes out wrapped in IllegalStateException, whereas generated
            // AIDL proxies pass it on as a RemoteException.
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }

    /** Sends the request and waits for an empty reply. */
    public final void k3(Parcel data, int code) {
        M2(data, code).recycle();
    }
}
