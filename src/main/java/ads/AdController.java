/*
 * Keeps the state the ad callbacks share: the loaded rewarded ad, the load flags, the loading
 * dialog and the last ad unit id. loadRewardedAd starts a rewarded load, and RewardedLoadListener
 * stores its result back into rewardedAd. dismissDialog closes the loading dialog, and the show
 * callbacks call it once an ad loads, fails or closes.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import adkit.AdRequestBuilder;
import adkit.AdRequestWrapper;
import analytics.AdAnalytics;
import app.billing.AppBillingClient;
import dialog.LoadingDialog;

import com.google.android.gms.internal.ads.ud;

public final class AdController {
    public Context context;
    public int loadState;
    public ud rewardedAd;
    public boolean clickTrackingEnabled;
    public boolean reloadOnDismiss;
    public LoadingDialog loadingDialog;
    public String adUnitId;

  public final void loadRewardedAd(Context context, String adUnitId, String placementId) {
    // The id is stored before the purchase check, so FullScreenCallback can reload with it even
    // when this call makes no request.
    this.adUnitId = adUnitId;
    // A user with a purchase gets no rewarded load and no analytics event.
    if (AppBillingClient.getInstance().hasPurchase()) {
      return;
    }
    AdAnalytics.logEvent(
            context, placementId, "reward", "ad_start_load", adUnitId, 0.0, "");
    AdRequestWrapper adRequestWrapper = new AdRequestWrapper(new AdRequestBuilder());
    ud.b(
        context,
        adUnitId,
        adRequestWrapper,
        new RewardedLoadListener(this, context, placementId, adUnitId));
  }

    public final void dismissDialog(Activity activity) {
        try {
            Dialog dialog = this.loadingDialog;
            // The dismiss is skipped once the activity is destroyed, and any exception from the
            // dialog is only logged.
            if (dialog != null && dialog.isShowing() && !activity.isDestroyed()) {
                this.loadingDialog.dismiss();
            }
        } catch (Exception e) {
            Log.e("OrbitAdmob", "dismissDialog error", e);
        }
    }
}
