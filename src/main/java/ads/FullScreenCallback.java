/*
 * Routes the full-screen events of one shown ad, taking the rewarded or the interstitial branch by
 * adType. The rewarded branch casts callbackRef to u1_2 and its fields to the caller's callback,
 * ad holder, activity and AdManager. The interstitial branch treats callbackRef as a SharedUtils
 * callback. Every show sets AdSession's showingFullScreen flag, every dismiss clears it, and
 * clicks and show failures are logged to AdAnalytics under the placement id.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.appcompat.widget.u1_2;

import adstate.AdSession;
import analytics.AdAnalytics;
import app.ads.InterstitialAdHolder;
import app.util.SharedUtils;
import core.AdFailure;
import fullscreen.FullScreenListener;
import interstitial.AdmobInterstitialAd;

import com.google.android.gms.internal.ads.oa_2;
import com.google.android.gms.internal.ads.ud;

/** Full-screen ad events; adType 0 is a rewarded ad, any other value an interstitial. */
public final class FullScreenCallback extends FullScreenListener {
    public final int adType;
    /**
     * Cast to ud in the rewarded branch and to AdmobInterstitialAd, then oa_2, otherwise; it is
     * read only for the value passed to analytics.
     */
    public final Object adObject;
    public final AdController adManager;
    /**
     * Typed only as Object, so a callbackRef of the wrong kind for adType fails with
     * ClassCastException inside the handler.
     */
    public final Object callbackRef;
    public final Context context;
    public final String placementId;

    public FullScreenCallback(AdController adManager, Object callbackRef, Context context, String placementId, Object adObject, int adType) {
        this.adType = adType;
        this.adManager = adManager;
        this.callbackRef = callbackRef;
        this.context = context;
        this.placementId = placementId;
        this.adObject = adObject;
    }

    @Override
    public final void onAdDismissed() {
        switch (adType) {
            case 0: {
                u1_2 holder = (u1_2) this.callbackRef;
                if (holder != null) {
                    Log.d("CustomAds", "onRewardedAdClosed: ");
                    ((SharedUtils) holder.a).onResume();
                    ((InterstitialAdHolder) holder.b).ad = null;
                    ((AdManager) holder.g).adController.dismissDialog((Activity) holder.c);
                    // After clearing the holder's ad reference, holder.d decides whether a fresh
                    // ad is fetched with holder.e and holder.f.
                    if (((Boolean) holder.d).booleanValue()) {
                        ((InterstitialAdHolder) holder.b).fetchCustomAd((Activity) holder.c, (String) holder.e, (String) holder.f);
                    }
                }
                // The flag is cleared even when no holder was given.
                AdSession.getInstance().showingFullScreen = false;
                break;
            }
            default: {
                AdSession.getInstance().showingFullScreen = false;
                SharedUtils adCallback = (SharedUtils) this.callbackRef;
                if (adCallback != null) {
                    // With reloadOnDismiss set, onResume is skipped and only onStop runs.
                    if (!adManager.reloadOnDismiss) adCallback.onResume();
                    adCallback.onStop();
                }
                // Unlike the rewarded branch, this closes the dialog directly rather than through
                // dismissDialog.
                if (adManager.loadingDialog != null) adManager.loadingDialog.dismiss();
                Log.e("OrbitAdmob", "onAdDismissedFullScreenContent");
                break;
            }
        }
    }

    @Override
    public final void onAdShown() {
        switch (adType) {
            case 0: {
                AdSession.getInstance().showingFullScreen = true;
                Context context = this.context;
                // Showing a rewarded ad immediately starts loading the next one with the ad unit
                // id last stored in AdController. The cast throws if context is not an Activity.
                adManager.loadRewardedAd((Activity) context, adManager.adUnitId, placementId);
                break;
            }
            default: {
                Log.e("OrbitAdmob", "onAdShowedFullScreenContent ");
                AdAnalytics.trackShow(this.context);
                AdSession.getInstance().showingFullScreen = true;
                SharedUtils adCallback = (SharedUtils) this.callbackRef;
                if (adCallback != null) adCallback.onAdShown();
                break;
            }
        }
    }

    @Override
    public final void onAdClicked() {
        switch (adType) {
            case 0: {
                // AdSession's adClicked is set only when the controller enables click tracking;
                // the analytics below are logged either way.
                if (adManager.clickTrackingEnabled) AdSession.getInstance().adClicked = true;
                u1_2 holder = (u1_2) this.callbackRef;
                if (holder != null) {
                    Log.d("CustomAds", "onAdClicked: ");
                    ((SharedUtils) holder.a).onStart();
                }
                Activity activity = (Activity) this.context;
                ud adRef = (ud) this.adObject;
                AdAnalytics.trackClick(activity, adRef.a);
                AdAnalytics.logEvent(activity, placementId, "reward", "ad_click", adRef.a, 0.0, "");
                break;
            }
            default: {
                if (adManager.clickTrackingEnabled) AdSession.getInstance().adClicked = true;
                SharedUtils adCallback = (SharedUtils) this.callbackRef;
                if (adCallback != null) adCallback.onStart();
                // The interstitial arrives as AdmobInterstitialAd and is read as oa_2 for its d
                // value.
                oa_2 adRef = (oa_2) (AdmobInterstitialAd) this.adObject;
                AdAnalytics.trackClick(this.context, adRef.d);
                AdAnalytics.logEvent(this.context, placementId, "interstitial", "ad_click", adRef.d, 0.0, "");
                break;
            }
        }
    }

    @Override
    public final void onAdShowFailed(AdFailure error) {
        switch (adType) {
            case 0: {
                Activity activity = (Activity) this.context;
                ud adRef = (ud) this.adObject;
                AdAnalytics.logEvent(activity, this.placementId, "reward", "ad_show_fail", adRef.a, 0.0, "");
                u1_2 holder = (u1_2) this.callbackRef;
                // Only the failure reason goes to the holder; this branch leaves the dialog and
                // the showing flag as they are.
                if (holder != null) holder.i(error.reason);
                break;
            }
            default: {
                Log.e("OrbitAdmob", "onAdFailedToShowFullScreenContent: " + error.message);
                oa_2 adRef = (oa_2) (AdmobInterstitialAd) this.adObject;
                AdAnalytics.logEvent(this.context, this.placementId, "interstitial", "ad_show_fail", adRef.d, 0.0, "");
                SharedUtils adCallback = (SharedUtils) this.callbackRef;
                if (adCallback != null) {
                    // The callback receives the failure first, then onResume unless
                    // reloadOnDismiss is set, as on dismiss but without onStop.
                    adCallback.onUpdate(error);
                    if (!adManager.reloadOnDismiss) adCallback.onResume();
                }
                if (adManager.loadingDialog != null) adManager.loadingDialog.dismiss();
                break;
            }
        }
    }
}
