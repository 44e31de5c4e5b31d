/*
 * Receiving side of ResponseInfo: asInterface picks a local implementation or a proxy for a
 * binder, and the dispatcher answers each getter code by writing a value into the reply. Every
 * handled branch casts this object to bj, which throws ClassCastException if the runtime object is
 * not one.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.bj;
import com.google.android.gms.internal.ads.w5_2;
import com.google.android.gms.internal.ads.x5_2;

public abstract class ResponseInfoStub
        extends w5_2
        implements ResponseInfo {
  public ResponseInfoStub(
          String descriptor) {
    super(descriptor);
  }


  public static ResponseInfo asInterface(
          IBinder binder) {
    // A null binder yields null rather than a proxy.
    if (binder == null) {
      return null;
    }
    IInterface iInterface =
            binder.queryLocalInterface(
                    "com.google.android.gms.ads.internal.client.IResponseInfo");


    if (iInterface instanceof ResponseInfo) {
      return (ResponseInfo) iInterface;
    }
    return new ResponseInfoProxy(binder);
  }


  @Override
  public final boolean b4(
          int code,
          Parcel parcel1,
          Parcel parcel2) {
    Parcelable parcelable;
    String str;
    switch (code) {
      default:
        return false;
      case 6: {
        bj bj1 = (bj) this;
        parcel2.writeNoException();
        str = bj1.f;
        break;
      }
      case 5: {
        bj bj1 = (bj) this;
        parcel2.writeNoException();
        parcelable = bj1.w;
        x5_2.d(parcel2, parcelable);
        return true;
      }
      case 4:
        // Code 4 goes through the getter instead of a field read.
        parcelable = ((bj) this).getLoadedAdapterResponse();
        parcel2.writeNoException();
        x5_2.d(parcel2, parcelable);
        return true;
      case 3: {
        bj bj1 = (bj) this;
        parcel2.writeNoException();
        parcel2.writeTypedList(bj1.m);
        return true;
      }
      case 2: {
        bj bj1 = (bj) this;
        parcel2.writeNoException();
        str = bj1.e;
        break;
      }
      case 1: {
        bj bj1 = (bj) this;
        parcel2.writeNoException();
        str = bj1.b;
        break;
      }
    }
    // Reached only by codes 1, 2 and 6, which pick the string in their branch and break.
    parcel2.writeString(str);
    return true;
  }
}
