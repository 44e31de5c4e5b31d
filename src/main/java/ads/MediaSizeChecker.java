/*
 * A Runnable that, in debug mode only, checks that a native ad's media view is at least 120dp on
 * each side. It logs the measured sizes and shows a toast when either side is smaller.
 */
package ads;

import android.util.Log;
import android.util.TypedValue;
import android.widget.Toast;

import debug.AdDebugConfig;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class MediaSizeChecker implements Runnable {
  public final AdController adManager;
  public final NativeAdView nativeAdView;

  public MediaSizeChecker(AdController adManager, NativeAdView nativeAdView) {
    this.adManager = adManager;
    this.nativeAdView = nativeAdView;
  }

  @Override
  public final void run() {
    // Nothing runs without a context or while AdDebugConfig is disabled.
    if (adManager.context != null && AdDebugConfig.enabled) {
      // Converts 120dp to pixels for this display; at a density of 2.0 that is 240px.
      float sizeMin =
          TypedValue.applyDimension(
              TypedValue.COMPLEX_UNIT_DIP,
              120f,
              adManager.context.getResources().getDisplayMetrics());
      Log.e("OrbitAdmob", "Native sizeMin: " + sizeMin);
      Log.e(
              "OrbitAdmob",
              "Native w/h media : "
                  + nativeAdView.getMediaView().getWidth()
                  + "/"
                  + nativeAdView.getMediaView().getHeight());
      // Either side below the minimum fails. Run this after layout, because an unmeasured view
      // reports 0 and would always fail.
      if (nativeAdView.getMediaView().getWidth() < sizeMin
          || nativeAdView.getMediaView().getHeight() < sizeMin) {
        Toast.makeText(adManager.context, "Size media native not valid", Toast.LENGTH_SHORT).show();
      }
    }
  }
}
