package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.v5;
import com.google.android.gms.internal.ads.x5_2;

/**
 * Client side of IAdLoader. loadAd goes as code 1, matching AdLoaderStub.b4.
 */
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
}
