// Stand-in for the ads SDK's shrunk interstitial ad. Only a test creates one (loads never fill).
// Shown, it has nothing to display: it reports itself shown and then dismissed.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import adclient.RemoteAd;
import fullscreen.FullScreenListener;
import interstitial.AdmobInterstitialAd;

public class oa_2 extends AdmobInterstitialAd {
    /** The ad's binder, or null. */
    public final RemoteAd c;
    /** The ad unit id. */
    public final String d;
    private FullScreenListener fullScreenListener;

    public oa_2(String adUnitId, RemoteAd remote) {
        this.d = adUnitId;
        this.c = remote;
    }

    @Override
    public void setFullScreenContentCallback(FullScreenListener listener) {
        this.fullScreenListener = listener;
    }

    @Override
    public void show(Activity activity) {
        // Both events fire at once; the SDK reports them as its ad screen opens and, later,
        // closes.
        FullScreenListener listener = fullScreenListener;
        if (listener != null) {
            listener.onAdShown();
            listener.onAdDismissed();
        }
    }
}
