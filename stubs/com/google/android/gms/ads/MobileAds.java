// Stand-in for the ads SDK's entry point: a(config) sets the request configuration that every
// request carries from then on.
package com.google.android.gms.ads;

import ads.client.AdsSettingsManager;
import ads.client.MobileAdsSettings;
import ads.config.RequestConfig;

public final class MobileAds {
    private MobileAds() {
    }

    public static void a(RequestConfig config) {
        if (config == null) {
            throw new IllegalArgumentException("Null passed to setRequestConfiguration.");
        }
        AdsSettingsManager.getInstance().requestConfig = config;
        MobileAdsSettings.getInstance().requestConfiguration = config;
    }
}
