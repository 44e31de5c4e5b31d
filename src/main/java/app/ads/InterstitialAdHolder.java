/*
 * Holds one ad and its AdState, starts loads and reports whether an ad is present. loadAd requests
 * an interstitial through AdmobInterstitialAd with a TypedAdCallback that records the result here.
 * fetchCustomAd goes through AdManager.loadRewardedAd with an AdEventDispatcher. Either fetch
 * returns early while a load is in progress or when no unit id is available.
 */
package app.ads;

import adbase.AdHolder;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.ads.ud;

import adrequest.AdRequestBuilder;
import adrequest.AdRequestWrapper;

import ads.AdManager;
import ads.InterstitialLoadListener;

import app.billing.AppBillingClient;
import app.util.SharedUtils;

import interstitial.AdmobInterstitialAd;

import analytics.AdAnalytics;

public final class InterstitialAdHolder
        extends AdHolder {

  /**
   * Type 0 holders store an AdmobInterstitialAd in ad, and other types store the ud value from the
   * dispatcher; isAdLoaded casts accordingly.
   */
  public final int type;


  public Object ad;
  // Ad unit id for interstitials; the listener when loading custom ads.
  public Object adUnitId;


  public InterstitialAdHolder(int type) {
    super(6);
    this.type = type;
    // Type 1 leaves adUnitId null and every other type starts it empty; either way fetchAd returns
    // early until loadAd has stored a non-empty id.
    switch (this.type) {
      case 1:
        break;
      case 0:
      default:
        this.adUnitId = "";
        break;
    }
  }


  public final void fetchAd(
      Context context,
      String placementId,
      SharedUtils listener) {
    loadAd(
            context,
            (String) adUnitId,
            placementId,
            listener);
  }


  public final void loadAd(
      Context context,
      String adUnitId,
      String placementId,
      SharedUtils listener) {
    if (status == AdState.AD_LOADING) {
      Log.i("ApInterstitialAd", "fetchAd: skipped by loading ad");
      return;
    }
    Log.i("ApInterstitialAd", "fetchAd:");
    // An empty argument falls back to the stored id: for example, loadAd with "" after an earlier
    // load of unit X reloads X.
    if (TextUtils.isEmpty(adUnitId)) {
      adUnitId = (String) this.adUnitId;
    }
    if (TextUtils.isEmpty(adUnitId)) {
      return;
    }

    status = AdState.AD_LOADING;
    ad = null;
    // The id is kept so that later fetchAd calls reuse it.
    this.adUnitId = adUnitId;



    AdManager manager = AdManager.getInstance();
    TypedAdCallback callback = new TypedAdCallback(this, listener);

    // Null check on the manager's load state.
    manager.adController.getClass();


    AppBillingClient billingClient = AppBillingClient.getInstance();

    boolean hasPurchase = billingClient.hasPurchase();

    Context ctx = context;

    String key = adUnitId;

    int limit = 100;


    // Purchasers, or units whose stored count reached the limit, skip loading.
    boolean shouldLock;

    // The stored count per unit id is only read here; with the limit of 100, a count of 99 still
    // loads and a count of 100 does not.
    if (!hasPurchase) {

      SharedPreferences preferences = ctx.getSharedPreferences("setting_admod.pref", 0);

      int count = preferences.getInt(key, 0);

      shouldLock = count >= limit;
    } else {

      shouldLock = true;
    }
    if (shouldLock){
      // The locked path still reports through onAction with a null ad, which leaves status
      // AD_LOADED and ad null, so isAdLoaded returns false.
      callback.onAction(null );
    } else {



      // The listener's onAdClosed, if a listener was given, runs before the load starts.
      callback.onAdClosed();

      AdAnalytics.logEvent(
              context,
              placementId,
              "interstitial",
              "ad_start_load",
              key,
              0.0,
              "");
      AdRequestBuilder builder = new AdRequestBuilder();

      AdmobInterstitialAd.load(
              context,
              key,
              new AdRequestWrapper(builder),
              new InterstitialLoadListener(
                      context,
                      callback,
                      placementId,
                      key));
    }
  }


  public final void fetchCustomAd(
      Activity activity,
      String adUnitId,
      String id) {
    if (status == AdState.AD_LOADING) {
      Log.i("CustomAds", "fetchAd: skipped by loading ad");
      return;
    }
    Log.i("CustomAds", "fetchAd:");
    if (TextUtils.isEmpty(adUnitId)) {
      return;
    }
    status = AdState.AD_LOADING;
    ad = null;
    AdManager manager = AdManager.getInstance();
    manager.loadRewardedAd(activity, adUnitId, id, new AdEventDispatcher(0, this));
  }


  public final boolean isAdLoaded() {
    int pos = type;
    switch (pos) {
      case 0:
        if ((AdmobInterstitialAd) ad != null) {
          return true;
        } else {
          return false;
        }
      case 1:

      default:
        // Types other than 0 hold the ad set by AdEventDispatcher.onAdLoaded.
        if ((ud) ad != null) {
          return true;
        } else {
          return false;
        }
    }
  }


}
