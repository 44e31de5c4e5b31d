/*
 * Carries an ad error's code, domain and message across a binder boundary, together with an
 * optional nested cause and an optional binder for response details. toAdError and toLoadAdError
 * turn it into client-side error objects. writeToParcel flattens the same five fields for
 * transport.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import adcore.AdError;

import adrequest.LoadAdError;
import adrequest.ResponseInfoWrapper;

import com.google.android.exoplayer2.ui.j_2;

import creators.ParcelCreator;

import safeparcel.SafeParcelBase;

public final class AdErrorParcel extends SafeParcelBase {

  public static final Parcelable.Creator<AdErrorParcel> CREATOR = new ParcelCreator(12);


  public final int code;

  public final String domain;

  public final String message;

  /**
   * Only this cause's own code, domain and message survive conversion; any cause it holds in turn
   * is not copied by either converter.
   */
  public AdErrorParcel cause;

  public IBinder responseInfo;

  public AdErrorParcel(
      int code,
      String domain,
      String message,
      AdErrorParcel cause,
      IBinder responseInfo) {
    this.code = code;
    this.domain = domain;
    this.message = message;
    this.cause = cause;
    this.responseInfo = responseInfo;
  }

  public final AdError toAdError() {
    AdError adError = null;
    AdErrorParcel errorParcel = this.cause;
    if (errorParcel != null) {
      int n = errorParcel.code;
      String s1 = errorParcel.domain;
      String s2 = errorParcel.message;
      adError = new AdError(s1, n, s2);
    }
    AdError toAdError = new AdError(this.code, this.domain, this.message, adError);
    return toAdError;
  }

  public final LoadAdError toLoadAdError() {
    AdErrorParcel errorParcel = this.cause;
    AdError adError;
    if (errorParcel == null) {
      adError = null;
    } else {
      int n = errorParcel.code;
      String s2 = errorParcel.message;
      String s1 = errorParcel.domain;
      adError = new AdError(s1, n, s2);
    }
    IBinder iBinder = this.responseInfo;
    ResponseInfo info;
    // A null binder yields no response info, so the LoadAdError gets a null wrapper.
    if (iBinder == null) {
      info = null;
    } else {
      // queryLocalInterface returns the in-process implementation when the binder lives in this
      // process; otherwise the branch below wraps the remote binder in ResponseInfoProxy.
      IInterface iInterface =
              iBinder.queryLocalInterface(
                      "com.google.android.gms.ads.internal.client.IResponseInfo");

      if (iInterface instanceof ResponseInfo) {
        info = (ResponseInfo) iInterface;
      } else {
        info = new ResponseInfoProxy(iBinder);
      }
    }
    ResponseInfoWrapper responseInfoWrapper;
    if (info != null) {
      responseInfoWrapper = new ResponseInfoWrapper(info);
    } else {
      responseInfoWrapper = null;
    }

    LoadAdError loadAdError =
            new LoadAdError(
                    this.code, this.domain, this.message, adError, responseInfoWrapper);
    return loadAdError;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Field ids 1 to 5 written below must stay in step with the reading side, or a received
    // parcel's fields land in the wrong slots.
    int start = j_2.O0(parcel, 20293);
    j_2.b1(parcel, 1, 4);
    parcel.writeInt(this.code);

    j_2.I0(parcel, 2, this.domain);
    j_2.I0(parcel, 3, this.message);
    j_2.H0(parcel, 4, this.cause, flags);
    j_2.G0(parcel, 5, this.responseInfo);
    j_2.Y0(parcel, start);
  }


}
