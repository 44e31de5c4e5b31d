// Stand-in for the ads SDK's interstitial ad, under the name the app loads it by. There is no ad
// server: every load answers "No fill" on the main thread.
package interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adformats.HTInterstitialAd;
import adload.LoadCallback;
import adrequest.AdRequestWrapper;
import adrequest.LoadAdError;

public abstract class AdmobInterstitialAd extends HTInterstitialAd {

    public static void load(Context context, String adUnitId, AdRequestWrapper request, LoadCallback callback) {
        if (context == null || adUnitId == null || request == null || callback == null) {
            throw new IllegalArgumentException("Context, ad unit id, request and callback cannot be null.");
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }
}
