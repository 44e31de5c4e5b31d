// Stand-in for the ads SDK's native ad loader. There is no ad server: every load answers
// "No fill" to the ad listener, on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

import adkit.AdEventListener;
import adrequest.AdRequestWrapper;
import adrequest.LoadAdError;

public final class AdLoader {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    private final AdEventListener adListener;

    private AdLoader(AdEventListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequestWrapper request) {
        if (adListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> adListener.onAdFailedToLoad(LoadAdError.noFill()));
        }
    }

    public static final class Builder {
        private AdEventListener adListener;

        public Builder(Context context, String adUnitId) {
            if (context == null || adUnitId == null) {
                throw new IllegalArgumentException("Context and ad unit id cannot be null.");
            }
        }

        /**
         * Ignores the listener, so no native ad is ever handed over; the SDK calls it with each
         * loaded ad.
         */
        public Builder forNativeAd(OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdEventListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
