/*
 * Drives every ad through an ad holder. Load methods create a holder, mark it AD_LOADING and hand
 * the request to the ads library with a listener that reports back to the caller's SharedUtils
 * callback. Show methods take a loaded holder, check the purchase state and
 * AdSession.showingFullScreen, then attach a FullScreenCallback before showing. show adds the
 * interval check, reading the last show time that AdAnalytics keeps in preferences. The one
 * AdManager is reached through getInstance or AdsManager.
 */
package ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.widget.u1_2;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.internal.ads.ud;

import adrequest.AdRequestBuilder;
import adrequest.AdRequestWrapper;
import adstate.AdSession;
import analytics.AdAnalytics;
import app.ads.AdState;
import app.ads.InterstitialAdHolder;
import app.ads.NativeAdHolder;
import app.billing.AppBillingClient;
import app.util.SharedUtils;
import interstitial.AdmobInterstitialAd;
import support.AdsConfig;

/**
 * The app's ads: loads rewarded and native ads, and shows full-screen ads by the app's rules. No
 * ad shows to a user who has bought, none shows over another, and show() keeps at least
 * config.intervalShowAds seconds between two full-screen ads (forceShowInterstitial does not).
 * Whenever no ad shows, the callback's onResume runs at once, so the screen goes on.
 */
public final class AdManager {
    private static AdManager instance;

    public final AdController adController = new AdController();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final InterstitialAdHolder interstitialHolder = new InterstitialAdHolder(0);
    public final Options options = new Options();
    /**
     * Null until set; show then treats the interval as zero, so only the other checks hold an ad
     * back.
     */
    public AdsConfig config;

    /** Whether ads run at all, and whether they log verbosely. */
    public static final class Options {
        public boolean enabled;
        public boolean verbose;
    }

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Loads a rewarded ad of the unit into a new holder, which it returns. The callback hears
     * onAdLoaded with the ad, or onEvent with the error.
     */
    public InterstitialAdHolder loadRewardedAd(Activity activity, String adUnitId, String placementId,
            SharedUtils callback) {
        InterstitialAdHolder holder = new InterstitialAdHolder(1);
        holder.status = AdState.AD_LOADING;
        DelegatingAdCallback delegating = new DelegatingAdCallback(holder, callback);
        // The listener takes the placement before the unit id.
        ud.b(activity, adUnitId, new AdRequestWrapper(new AdRequestBuilder()),
                new RewardedLoadListenerWithCallback(activity, adController, delegating, placementId, adUnitId));
        return holder;
    }

    /**
     * Shows the holder's rewarded ad. When it closes, the callback resumes and, with reload set, the
     * holder fetches the next ad of the unit. Without an ad, the callback hears onUpdate at once.
     */
    public void showRewardedAd(Activity activity, SharedUtils callback, InterstitialAdHolder holder, Boolean reload,
            String adUnitId, String placementId) {
        // A null holder and an empty one both lead to the onUpdate path below.
        ud ad = holder == null ? null : (ud) holder.ad;
        if (ad == null || AdSession.getInstance().showingFullScreen) {
            callback.onUpdate(null);
            return;
        }
        // u1_2 carries the callback as a, so its i method can report a failed show to the same
        // callback.
        u1_2 state = new u1_2(callback, holder, activity, reload, adUnitId, placementId, this);
        // The content callback is set before show, so the ad's full-screen events reach it from
        // the start.
        ad.setFullScreenContentCallback(new FullScreenCallback(adController, state, activity, placementId, ad, 0));
        ad.show(activity, new UserEarnedRewardListener(state));
    }

    /**
     * Loads a native ad of the unit for the given layout. The callback hears onResult with the
     * holder once the ad is there, or onEvent with the error. A user who has bought gets none.
     */
    public NativeAdHolder loadNativeAd(Activity activity, String adUnitId, String placementId, int layoutId,
            SharedUtils callback) {
        NativeAdHolder holder = new NativeAdHolder(layoutId);
        holder.layoutType = layoutId;
        // Checked after the holder exists, so a buyer still gets a holder, its status untouched,
        // and the callback never hears anything.
        if (AppBillingClient.getInstance().hasPurchase()) {
            return holder;
        }
        holder.status = AdState.AD_LOADING;
        NativeAdCallback nativeCallback = new NativeAdCallback(holder, callback);
        // Logged before the request, so each load attempt appears once in the log whatever its
        // outcome.
        AdAnalytics.logEvent(activity, placementId, "native", "ad_start_load", adUnitId, 0.0, "");
        new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(nativeAd -> {
                    // The ad is stored in the holder before the callback runs, so onResult
                    // receivers can read holder.nativeAd.
                    holder.nativeAd = nativeAd;
                    nativeCallback.onResult(holder);
                })
                .withAdListener(new NativeAdListener(activity, adController, nativeCallback, placementId, adUnitId))
                .build()
                .loadAd(new AdRequestWrapper(new AdRequestBuilder()));
        return holder;
    }

    /** Shows the holder's interstitial unless one showed less than the configured interval ago. */
    public void show(Activity activity, InterstitialAdHolder holder, String placementId, SharedUtils callback) {
        long intervalMillis = config == null ? 0L : config.intervalShowAds * 1000L;
        // If no show was ever recorded, the stored time is 0, so sinceLast equals the current
        // epoch time and passes any realistic interval.
        long sinceLast = System.currentTimeMillis() - AdAnalytics.lastFullScreenShow(activity);
        // With intervalShowAds 30 and the last show 12000 ms ago, 12000 < 30000 skips the ad; at
        // 30000 ms or more it goes on.
        if (sinceLast < intervalMillis) {
            Log.i("AdManager", "show: skipped, the last full-screen ad was " + sinceLast + " ms ago");
            callback.onResume();
            return;
        }
        forceShowInterstitial(activity, holder, placementId, callback);
    }

    /** Shows the holder's interstitial now, if it holds one, the user has not bought and none shows. */
    public void forceShowInterstitial(Activity activity, InterstitialAdHolder holder, String placementId,
            SharedUtils callback) {
        // Any failed check, including a missing or unloaded holder, still resumes the caller, so
        // the caller always hears onResume when nothing is shown.
        if (AppBillingClient.getInstance().hasPurchase() || holder == null || !holder.isAdLoaded()
                || AdSession.getInstance().showingFullScreen) {
            callback.onResume();
            return;
        }
        AdmobInterstitialAd ad = (AdmobInterstitialAd) holder.ad;
        // An ad shows once: the holder is empty again for the next load.
        holder.ad = null;
        holder.status = AdState.AD_INIT;
        // Unlike the rewarded path, the caller's own callback goes to FullScreenCallback, with
        // kind 1 instead of a u1_2 state.
        ad.setFullScreenContentCallback(new FullScreenCallback(adController, callback, activity, placementId, ad, 1));
        ad.show(activity);
    }
}
