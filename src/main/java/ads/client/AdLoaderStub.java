/*
 * Receiving side of AdLoader: a nested chain on the incoming code picks which method to run, reads
 * its arguments from the request parcel and writes the result, if any, after writeNoException into
 * the reply.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.w5_2;
import com.google.android.gms.internal.ads.x5_2;

public abstract class AdLoaderStub
        extends w5_2
        implements AdLoader {
  public AdLoaderStub() {
    super("com.google.android.gms.ads.internal.client.IAdLoader");
  }

  @Override
  public final boolean b4(
          int code,
          Parcel parcel1,
          Parcel parcel2) {
    String str;
    AdRequestParcel adRequestParcel;
    if (code != 1) {
      if (code != 2) {
        if (code != 3) {
          if (code != 4) {
            if (code != 5) {
              // Any code outside 1 to 5 returns false with nothing written to the reply.
              return false;
            }
            adRequestParcel = (AdRequestParcel) x5_2.a(parcel1, AdRequestParcel.CREATOR);
            int count = parcel1.readInt();
            x5_2.b(parcel1);
            loadAds(adRequestParcel, count);
          } else {
            str = getMediationAdapterClassNameOrCustomEvent();
            parcel2.writeNoException();
            parcel2.writeString(str);
            return true;
          }
        } else {
          // The boolean goes out as the int 1 or 0.
          int loading = isLoading() ? 1 : 0;
          parcel2.writeNoException();
          ClassLoader classLoader = x5_2.a;
          parcel2.writeInt(loading);
          return true;
        }
      } else {
        str = getMediationAdapterClassName();
        parcel2.writeNoException();
        parcel2.writeString(str);
        return true;
      }
    } else {
      adRequestParcel = (AdRequestParcel) x5_2.a(parcel1, AdRequestParcel.CREATOR);
      x5_2.b(parcel1);
      loadAd(adRequestParcel);
    }
    // Codes 1 and 5 fall through to here, so their reply holds only the no-exception marker.
    parcel2.writeNoException();
    return true;
  }
}
