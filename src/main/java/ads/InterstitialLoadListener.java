/*
 * Receives the outcome of an interstitial load. It logs success or failure to AdAnalytics and
 * passes the error or the ad to the caller's callback. On success it also attaches an
 * AdAndContactSyncTask as the ad's remote listener. A failed remote call is only logged, so the
 * caller keeps the ad without that listener.
 */
package ads;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import adclient.ListenerWrapper;
import adclient.RemoteAd;
import adrequest.LoadAdError;
import adload.LoadCallback;
import analytics.AdAnalytics;
import app.ads.TypedAdCallback;
import app.util.SharedUtils;
import interstitial.AdmobInterstitialAd;
import sdklog.SdkLog;

import com.google.android.gms.internal.ads.oa_2;

public final class InterstitialLoadListener extends LoadCallback {
    public final Context context;
    public final SharedUtils callback;
    public final String adUnitId, placementId;

    public InterstitialLoadListener(Context context, TypedAdCallback callback, String adUnitId, String placementId) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.placementId = placementId;
        this.callback = callback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.i("OrbitAdmob", adError.message);
        AdAnalytics.logEvent(this.context, this.adUnitId, "interstitial", "ad_load_fail", this.placementId, 0.0, "");
        if (this.callback != null) {
            // With no callback, a failure is only logged and reported to analytics.
            this.callback.onEvent(adError);
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        AdmobInterstitialAd ad = (AdmobInterstitialAd) obj;
        AdAnalytics.logEvent(this.context, this.adUnitId, "interstitial", "ad_load_success", this.placementId, 0.0, "");
        if (this.callback != null) {
            // The callback gets the ad before the listener is attached, so it holds the ad even if
            // attaching fails.
            this.callback.onAction(ad);
        }
        // The last argument is 3 here, while the two rewarded listeners pass 1 and 2.
        AdAndContactSyncTask listener = new AdAndContactSyncTask(this.context, this.adUnitId, this.placementId, ad, 3);
        oa_2 interstitialAd = (oa_2) ad;
        // getClass() acts only as a null check: a null ad throws NullPointerException here, before
        // the remote object is read.
        interstitialAd.getClass();
        try {
            RemoteAd remoteAd = interstitialAd.c;
            // No listener is set when the ad has no remote object.
            if (remoteAd != null) {
                remoteAd.setListener(new ListenerWrapper(listener));
            }
        } catch (RemoteException e) {
            SdkLog.logException("#007 Could not call remote method.", e);
        }
        Log.i("OrbitAdmob", "InterstitialAds onAdLoaded");
    }
}
