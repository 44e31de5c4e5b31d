/*
 * Routes ad results to one of three owners chosen by kind: 0 is an InterstitialAdHolder, 1 is a
 * MainActivity, and a SettingsFragment is used for load errors of any other kind and for native
 * results of kind 2. For the holder it records the new AdState and the loaded ad, then forwards
 * the event to the listener kept in the holder's adUnitId field. For the screens it stores a
 * loaded native ad and binds it into the screen's native ad view, or hides that view when loading
 * or binding fails.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.internal.ads.ud;
import com.google.android.gms.internal.measurement.o1_2;
import com.google.gson.internal.p_2;
import com.belmerel.emoji.sms.feature.main.MainActivity;
import com.ads.control.ads.nativeAds.NativeAdsView;

import app.settings.SettingsFragment;
import app.util.SharedUtils;

import adrequest.LoadAdError;

import databinding.MainBinding;
import databinding.SettingsBinding;

public final class AdEventDispatcher
        extends SharedUtils {

  /**
   * Selects the type every callback casts owner to; a kind that does not match owner's real class
   * throws ClassCastException on the first callback.
   */
  public final int kind;
  public final Object owner;

  public AdEventDispatcher(
      int pos,
      Object callback) {
    this.kind = pos;
    this.owner = callback;
  }


  @Override
  public final void onEvent(
      LoadAdError error) {
    switch (this.kind) {
      case 0:
        InterstitialAdHolder holder = (InterstitialAdHolder) owner;
        // The status is updated before the listener runs, so a listener that checks the holder
        // already sees AD_LOAD_FAIL.
        holder.status = AdState.AD_LOAD_FAIL;
        SharedUtils listener = (SharedUtils) holder.adUnitId;
        if (listener != null) {
          listener.onEvent(error);
          return;
        }
        return;
      case 1:
        MainActivity activity = (MainActivity) owner;
        activity.vipDialogShown = false;
        MainBinding binding = activity.mBinding;
        if (binding != null) {
          binding.nativeViewAd
                  .setVisibility(View.GONE);

          return;
        } else {
          // With no binding, the method ends in a throw after p_2.R is given the field name.
          p_2.R("mBinding");
          throw null;

        }
      default:
        SettingsFragment settingsFragment = (SettingsFragment) owner;
        settingsFragment.mainLaunched = false;
        SettingsBinding b = settingsFragment.binding;
        p_2.f(b);
        b.templateViewAd
                .setVisibility(View.GONE);
        return;
    }
  }


  @Override
  public final void onResult(NativeAdHolder nativeAdHolder) {
    switch (this.kind) {
      case 1:

        try {
          ((MainActivity) owner).nativeAd = nativeAdHolder;
          ((MainActivity) owner).vipDialogShown = false;
          // If mBinding is null, the throw below is caught by this method's own catch, which then
          // meets the same null binding and throws out of the method.
          MainBinding binding = ((MainActivity) owner).mBinding;
          if (binding != null) {
            binding.nativeViewAd.b((MainActivity) owner, nativeAdHolder);
          } else {
            p_2.R("mBinding");
            throw null;
          }
        } catch (Exception e1) {
          e1.printStackTrace();

          // if anything contain native ads then make gone
          MainBinding binding = ((MainActivity) owner).mBinding;
          if (binding != null) {
            NativeAdsView v = binding.nativeViewAd;
            p_2.h(v, "nativeViewAd");

            o1_2.n0(v, false);

          } else {
            p_2.R("mBinding");
            throw null;
          }
        }
        return;
      case 2:
        try {
          ((SettingsFragment) owner).mainLaunched = false;
          ((SettingsFragment) owner).nativeAd = nativeAdHolder;
          SettingsBinding settingsBinding = ((SettingsFragment) owner).binding;
          p_2.f(settingsBinding);
          settingsBinding.templateViewAd.b(((SettingsFragment) owner).j(), nativeAdHolder);


        } catch (Exception e1) {
          e1.printStackTrace();

          // if anything contain native ads then make gone
          SettingsBinding settingsBinding = ((SettingsFragment) owner).binding;
          p_2.f(settingsBinding);
          NativeAdsView v = settingsBinding.templateViewAd;
          p_2.h(v, "templateViewAd");

          o1_2.n0(v, false);

        }
        return;
      // Kind 0 and any kind other than 1 and 2 ignore native results.
      default:
        return;
    }
  }


  @Override
  public final void onAdLoaded(ud admobInterstitialAd) {
    // Only holder-owned dispatchers react; the ad is stored before the status becomes AD_LOADED,
    // so isAdLoaded already returns true when the listener is told.
    if (this.kind == 0) {
      InterstitialAdHolder holder = (InterstitialAdHolder) owner;
      holder.ad = admobInterstitialAd;
      holder.status = AdState.AD_LOADED;
      SharedUtils listener = (SharedUtils) holder.adUnitId;
      if (listener != null) {
        listener.onAdLoaded(admobInterstitialAd);
      }
    }
  }


  @Override
  public final void onAdClosed() {
    if (this.kind == 0) {
      SharedUtils listener = (SharedUtils) ((InterstitialAdHolder) owner).adUnitId;
      if (listener != null) {
        listener.onAdClosed();
      }
    }
  }
}
