/*
 * Handles the result of a rewarded load whose ad should be shown at once. On failure it reports to
 * the caller's callback; on success it shows the ad through AdManager. Both paths first clear the
 * holder's pending ad unit id. Unless the shared cancelled flag is set by then, they close the
 * loading dialog and drop all pending handler messages before going on.
 */
package ads;

import android.app.Activity;

import adrequest.LoadAdError;
import app.ads.InterstitialAdHolder;
import app.util.SharedUtils;

import com.google.android.gms.internal.ads.ud;
import com.belmerel.emoji.sms.common.base.HVThemedActivity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdShowCallback extends SharedUtils {
    public final Boolean forceShow;
    public final AdManager adManager;
    public final InterstitialAdHolder adHolder;
    public final AtomicBoolean cancelled;
    public final SharedUtils callback;
    public final Activity activity;
    public final String adUnitId, placementId;

    public AdShowCallback(AdManager adManager, InterstitialAdHolder adHolder, AtomicBoolean cancelled, SharedUtils callback, HVThemedActivity activity, String adUnitId, String placementId) {
        // forceShow is always FALSE in this class and is passed unchanged to showRewardedAd.
        this.forceShow = Boolean.FALSE;
        this.adManager = adManager;
        this.adHolder = adHolder;
        this.cancelled = cancelled;
        this.callback = callback;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.placementId = placementId;
    }

    @Override
    public final void onEvent(LoadAdError loadAdError) {
        adHolder.adUnitId = null;
        // Once the shared flag is set, clearing the id is the only effect of a late result.
        if (cancelled.get()) {
            return;
        }
        this.callback.onUpdate(null);
        this.adManager.adController.dismissDialog(this.activity);
        // Removes every pending callback and message on the manager's handler, not only those tied
        // to this load.
        this.adManager.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onAdLoaded(ud ad) {
        this.adHolder.adUnitId = null;
        if (!this.cancelled.get()) {
            this.adManager.adController.dismissDialog(this.activity);
            this.adManager.handler.removeCallbacksAndMessages(null);
            // The ad itself is not passed on; showRewardedAd receives only the holder, the
            // callback and the ids.
            this.adManager.showRewardedAd(activity, this.callback, this.adHolder, this.forceShow, this.adUnitId, this.placementId);
        }
    }
}
