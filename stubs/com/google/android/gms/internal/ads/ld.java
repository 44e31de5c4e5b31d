// Stand-in for the ads SDK's shrunk binder interface of a loaded rewarded ad.
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import adclient.ListenerWrapper;

public interface ld extends IInterface {
    void T3(ListenerWrapper listener) throws RemoteException;
}
