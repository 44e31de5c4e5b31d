/*
 * Client-side AdLoadCallback that packs each callback into a request parcel, tagged with the code
 * that AdLoadCallbackStub's dispatcher routes back to the same method.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.v5;
import com.google.android.gms.internal.ads.x5_2;

public final class AdLoadCallbackProxy
        extends v5
        implements AdLoadCallback {
  public AdLoadCallbackProxy(
          IBinder iBinder,
          String descriptor,
          int type) {
    super(iBinder,
            descriptor,
            type);
  }

  @Override
  public final void onAdFailedToLoad(
          AdErrorParcel error) {
    Parcel parcel = V();
    // Code 2 pairs with the stub's branch that rebuilds this parcel through AdErrorParcel.CREATOR.
    x5_2.c(parcel,
            error);
    k3(parcel, 2);
  }


  @Override
  public final void onAdLoaded() {
    Parcel parcel = V();
    k3(parcel, 1);
  }
}
