/*
 * Client-side AdLoader that sends each call as a request parcel tagged with a code, and the same
 * codes select the matching branch in AdLoaderStub. Calls that return a value read it from the
 * reply parcel M2 returns and recycle that parcel before returning.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.v5;
import com.google.android.gms.internal.ads.x5_2;

public final class AdLoaderProxy
        extends v5
        implements AdLoader {
  public AdLoaderProxy(
          IBinder binder,
          String descriptor,
          int type) {
    super(binder, descriptor, type);
  }


  @Override
  public final void loadAd(AdRequestParcel adRequestParcel) {
    Parcel parcel = V();
    x5_2.c(parcel, adRequestParcel);
    k3(parcel, 1);
  }

  @Override
  public final void loadAds(AdRequestParcel adRequestParcel, int count) {
    Parcel parcel = V();
    x5_2.c(parcel, adRequestParcel);
    // The count follows the request, the same order AdLoaderStub reads them in for code 5.
    parcel.writeInt(count);
    k3(parcel, 5);
  }

  @Override
  public final boolean isLoading() {
    Parcel reply = M2(V(), 3);
    boolean loading = x5_2.f(reply);
    reply.recycle();
    return loading;
  }

  @Override
  public final String getMediationAdapterClassName() {
    Parcel reply = M2(V(), 2);
    String name = reply.readString();
    reply.recycle();
    return name;
  }

  @Override
  public final String getMediationAdapterClassNameOrCustomEvent() {
    Parcel reply = M2(V(), 4);
    String name = reply.readString();
    reply.recycle();
    return name;
  }
}
