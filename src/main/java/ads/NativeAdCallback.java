/*
 * Sits between AdManager's native load and the caller: it updates the holder's status first, then
 * forwards each event to callback if one was given, so a null callback just records the outcome.
 */
package ads;

import adrequest.LoadAdError;
import app.ads.AdState;
import app.ads.NativeAdHolder;
import app.util.SharedUtils;

/**
 * Keeps the outcome of one native ad load in its holder and passes it on to the screen's
 * callback: the holder when the ad is there, the error when it is not, and clicks.
 */
public final class NativeAdCallback extends SharedUtils {
    public final NativeAdHolder holder;
    public final SharedUtils callback;

    public NativeAdCallback(NativeAdHolder holder, SharedUtils callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onResult(NativeAdHolder nativeAd) {
        holder.status = AdState.AD_LOADED;
        if (callback != null) {
            // Forwards the received holder, which AdManager's forNativeAd passes as the same
            // holder this object keeps.
            callback.onResult(nativeAd);
        }
    }

    @Override
    public void onEvent(LoadAdError error) {
        holder.status = AdState.AD_LOAD_FAIL;
        if (callback != null) {
            callback.onEvent(error);
        }
    }

    @Override
    public void onStart() {
        if (callback != null) {
            callback.onStart();
        }
    }
}
