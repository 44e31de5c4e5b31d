// Stand-in for the ads SDK's shrunk rewarded ad. There is no ad server: every load answers
// "No fill" on the main thread, so only a test creates an ad. Shown, an ad has nothing to play:
// it reports itself shown and then dismissed, and grants no reward.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adkit.RewardListener;
import adload.LoadCallback;
import adrequest.ResponseInfoWrapper;
import ads.client.ResponseInfo;
import adrequest.AdRequestWrapper;
import adrequest.LoadAdError;
import fullscreen.FullScreenListener;

public class ud {
    /** The ad unit id. */
    public final String a;
    /** The ad's binder, or null. */
    public final ld b;
    private final ResponseInfo responseInfo;
    private FullScreenListener fullScreenListener;

    public ud(String adUnitId, ld remote, ResponseInfo responseInfo) {
        this.a = adUnitId;
        this.b = remote;
        this.responseInfo = responseInfo;
    }

    /** The info of the response that delivered the ad. */
    public ResponseInfoWrapper responseInfo() {
        return new ResponseInfoWrapper(responseInfo);
    }

    /** Loads a rewarded ad of the unit; the callback hears the outcome later, on the main thread. */
    public static void b(Context context, String adUnitId, AdRequestWrapper request, LoadCallback callback) {
        if (context == null || adUnitId == null || request == null || callback == null) {
            throw new IllegalArgumentException("Context, ad unit id, request and callback cannot be null.");
        }
        // The context and request are only checked for null; the SDK sends the request to its ad
        // server.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }

    public void setFullScreenContentCallback(FullScreenListener listener) {
        this.fullScreenListener = listener;
    }

    public void show(Activity activity, RewardListener rewardListener) {
        // Both events fire before show returns; the SDK reports them as its ad screen opens and
        // closes.
        FullScreenListener listener = fullScreenListener;
        if (listener != null) {
            listener.onAdShown();
            listener.onAdDismissed();
        }
    }
}
