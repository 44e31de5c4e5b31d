/*
 * Client-side proxy whose single call sends two binder-wrapped arguments and a fixed int under
 * code 1. It then turns the binder in the reply into an OutOfContextTester.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.ab_2;
import com.google.android.gms.internal.ads.v5;
import com.google.android.gms.internal.ads.x5_2;

import wrapper.ObjectWrapper;

public final class OutOfContextTesterProxy
        extends v5 {
  public OutOfContextTesterProxy(
          IBinder binder,
          String descriptor,
          int type) {
    super(binder, descriptor, type);
  }


  public final OutOfContextTester getOutOfContextTester(
          ObjectWrapper wrapper,
          ab_2 creator) {
    Parcel parcel1 = V();
    x5_2.e(parcel1, wrapper);
    x5_2.e(parcel1, creator);
    parcel1.writeInt(243220000);
    Parcel parcel = M2(parcel1, 1);
    IBinder iBinder = parcel.readStrongBinder();
    OutOfContextTester outOfContextTester;
    // A null binder in the reply gives a null result; an in-process implementation found by
    // queryLocalInterface is used directly, otherwise the remote binder is wrapped in
    // OutOfContextTesterBinderProxy.
    if (iBinder == null) {
      outOfContextTester = null;
    } else {
      IInterface iInterface =
              iBinder.queryLocalInterface(
                      "com.google.android.gms.ads.internal.client.IOutOfContextTester");
      if (iInterface instanceof OutOfContextTester) {
        outOfContextTester = (OutOfContextTester) iInterface;
      } else {
        outOfContextTester = new OutOfContextTesterBinderProxy(iBinder);
      }
    }
    // The reply is recycled only after the binder has been read from it.
    parcel.recycle();
    return outOfContextTester;
  }
}
