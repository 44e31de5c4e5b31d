/*
 * Handles the result of the rewarded load that AdController.loadRewardedAd starts, with no caller
 * callback. Failures are only logged. A loaded ad is stored in the controller and given an
 * AdAndContactSyncTask as its remote listener.
 */
package ads;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import adclient.ListenerWrapper;
import adrequest.LoadAdError;
import adload.LoadCallback;
import analytics.AdAnalytics;
import sdklog.SdkLog;

import com.google.android.gms.internal.ads.ld;
import com.google.android.gms.internal.ads.ud;

public final class RewardedLoadListener extends LoadCallback {
  public final AdController adManager;
  public final Context context;
  public final String adUnitId, placementId;

  public RewardedLoadListener(
      AdController adManager, Context context, String adUnitId, String placementId) {
    this.adManager = adManager;
    this.context = context;
    this.adUnitId = adUnitId;
    this.placementId = placementId;
  }

  @Override
  public final void onAdFailedToLoad(LoadAdError error) {
    AdAnalytics.logEvent(
            context, adUnitId, "reward", "ad_load_fail", placementId, 0.0, "");
    // A failure leaves any earlier rewardedAd in the controller untouched.
    Log.e("OrbitAdmob", "RewardedAd onAdFailedToLoad: " + error.message);
  }

  @Override
  public final void onAdLoaded(Object ad) {
    ud rewardedAd = (ud) ad;
    AdAnalytics.logEvent(
            context,
        adUnitId,
        "reward",
        "ad_load_success",
            placementId, 0.0, "");
    // Stored before the listener is attached, so the controller keeps the ad even if the remote
    // call fails.
    adManager.rewardedAd = rewardedAd;
    // Takes this listener as its first argument and 1 as its last.
    AdAndContactSyncTask listener =
        new AdAndContactSyncTask(
            this, context, adUnitId, placementId, 1);
    // A null ad throws NullPointerException here, after it has already been stored.
    rewardedAd.getClass();
    try {
      ld remote = rewardedAd.b;
      if (remote != null) {
        remote.T3(new ListenerWrapper(listener));
      }
    } catch (RemoteException e) {
      SdkLog.logException("#007 Could not call remote method.", e);
    }
  }
}
