/*
 * Receiving side of AdLoadCallback: turns an incoming code and parcel into a call on the
 * subclass's onAdLoaded or onAdFailedToLoad.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.w5_2;
import com.google.android.gms.internal.ads.x5_2;

public abstract class AdLoadCallbackStub
        extends w5_2
        implements AdLoadCallback {
  public AdLoadCallbackStub() {
    super("com.google.android.gms.ads.internal.client.IAdLoadCallback");
  }

  @Override
  public final boolean b4(
          int i,
          Parcel parcel1,
          Parcel parcel2) {
    if (i != 1) {
      if (i != 2) {
        // Codes other than 1 and 2 are reported as unhandled by returning false, and no reply is
        // written.
        return false;
      }
      AdErrorParcel error = (AdErrorParcel) x5_2.a(parcel1, AdErrorParcel.CREATOR);
      x5_2.b(parcel1);
      onAdFailedToLoad(error);
    } else {
      onAdLoaded();
    }
    parcel2.writeNoException();
    return true;
  }
}
