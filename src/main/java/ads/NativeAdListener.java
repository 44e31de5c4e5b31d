/*
 * Forwards native ad events to an optional callback and reports them to AdAnalytics. Load failures
 * are logged and passed on, and impressions are only logged. A click may first mark AdSession as
 * clicked, then notifies the callback and is tracked.
 */
package ads;

import android.content.Context;
import android.util.Log;

import adkit.AdEventListener;
import adrequest.LoadAdError;
import adstate.AdSession;
import analytics.AdAnalytics;
import app.util.SharedUtils;

public final class NativeAdListener extends AdEventListener {
    public final AdController adManager;
    public final SharedUtils callback;
    public final Context context;
    public final String adUnitId, placementId;

    public NativeAdListener(Context context, AdController adManager, NativeAdCallback callback, String adUnitId, String placementId) {
        this.adManager = adManager;
        this.callback = callback;
        this.context = context;
        this.adUnitId = adUnitId;
        this.placementId = placementId;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.e("OrbitAdmob", "NativeAd onAdFailedToLoad: " + error.message);
        if (callback != null) {
            callback.onEvent(error);
        }
        // Analytics are logged after the callback runs, and also when no callback is set.
        AdAnalytics.logEvent(context, adUnitId, "native", "ad_load_fail", placementId, 0.0, "");
    }

    @Override
    public final void onAdImpression() {
        Log.d("OrbitAdmob", "native onAdImpression");
        if (callback != null) {
            // Only getClass() is called, so the callback hears nothing of impressions.
            callback.getClass();
        }
    }

    @Override
    public final void onAdClicked() {
        // The session flag follows the controller's clickTrackingEnabled setting.
        if (adManager.clickTrackingEnabled) {
            AdSession.getInstance().adClicked = true;
        }
        if (callback != null) {
            callback.onStart();
            Log.d("OrbitAdmob", "onAdClicked");
        }
        AdAnalytics.logEvent(context, adUnitId, "native", "ad_click", placementId, 0.0, "");
        // trackClick receives the placement id here, while FullScreenCallback passes a value read
        // from the ad object.
        AdAnalytics.trackClick(context, placementId);
    }
}
