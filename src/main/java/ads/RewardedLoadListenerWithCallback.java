/*
 * Handles a rewarded load for a DelegatingAdCallback. A failure reaches the callback, is logged
 * and clears the controller's rewardedAd. A loaded ad reaches the callback first, is then stored
 * in the controller and gets an AdAndContactSyncTask as its remote listener. Unlike
 * RewardedLoadListener, a failure here drops any previously stored ad.
 */
package ads;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import adclient.ListenerWrapper;
import adrequest.LoadAdError;
import adload.LoadCallback;
import analytics.AdAnalytics;
import app.util.SharedUtils;
import sdklog.SdkLog;

import com.google.android.gms.internal.ads.ld;
import com.google.android.gms.internal.ads.ud;

public final class RewardedLoadListenerWithCallback extends LoadCallback {
    public final AdController adManager;
    public final SharedUtils callback;
    public final Context context;
    public final String adUnitId, placementId;

    public RewardedLoadListenerWithCallback(Context context, AdController adManager, DelegatingAdCallback callback, String adUnitId, String placementId) {
        this.adManager = adManager;
        this.callback = callback;
        this.context = context;
        this.adUnitId = adUnitId;
        this.placementId = placementId;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        if (this.callback != null) {
            this.callback.onEvent(loadAdError);
        }
        AdAnalytics.logEvent(this.context, this.adUnitId, "reward", "ad_load_fail", this.placementId, 0.0, "");
        // Cleared only after the callback has run, so the callback can still read the previous ad.
        this.adManager.rewardedAd = null;
        Log.e("OrbitAdmob", "RewardedAd onAdFailedToLoad: " + loadAdError.message);
    }

    @Override
    public final void onAdLoaded(Object obj) {
        ud rewardedAd = (ud) obj;
        if (this.callback != null) {
            // DelegatingAdCallback records the ad in its holder before passing it on, so that
            // holder is updated before the controller is.
            this.callback.onAdLoaded(rewardedAd);
        }
        AdAnalytics.logEvent(this.context, this.adUnitId, "reward", "ad_load_success", this.placementId, 0.0, "");
        this.adManager.rewardedAd = rewardedAd;
        // Built as in RewardedLoadListener, but with 2 as the last argument.
        AdAndContactSyncTask listener = new AdAndContactSyncTask(this, this.context, this.adUnitId, this.placementId, 2);
        // A null ad throws here, after the callback and the controller have already received it.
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
