// Stand-in for the ads SDK's ad manager binder interface of a loaded interstitial.
package adclient;

import android.os.IInterface;
import android.os.RemoteException;

import remote.ResponseInfoData;

public interface RemoteAd extends IInterface {
    void setListener(ListenerWrapper listener) throws RemoteException;

    ResponseInfoData responseInfoData() throws RemoteException;
}
