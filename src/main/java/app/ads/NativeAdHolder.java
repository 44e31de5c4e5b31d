/*
 * Holds one native ad together with the AdHolder status and a layout type, and reports whether an
 * ad is present.
 */
package app.ads;

import adbase.AdHolder;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdHolder
        extends AdHolder {


  public int layoutType;
  public NativeAd nativeAd;


  public NativeAdHolder(int type) {
    super(type);
  }

  public final boolean hasNativeAd() {
    if (nativeAd != null) {
      return true;
    }
    return false;
  }


  @Override
  public final String toString() {
    // The status is cast to AdState, so a status of another type throws ClassCastException here.
    return "Status:" + ((AdState) status)
            + " == nativeView:null"
            + " == admobNativeAd:" + nativeAd;
  }

}
