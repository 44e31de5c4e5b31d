// Stand-in for the ads SDK's shrunk helpers: a null check, the emulator check the consent
// library uses for test devices, and the FIPS check of its crypto (no FIPS-only mode here); also
// the base of its crypto library's keys.
package com.google.android.gms.internal.ads;

import android.os.Build;

public class zw {
    protected zw() {
    }

    public static <T> T S(T reference) {
        if (reference == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return reference;
    }

    /** True on an emulator, whose ads count as test ads. */
    public static boolean Z() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for");
    }

    /** Whether an algorithm of the given FIPS compatibility may be used: every one may here. */
    public static boolean a0(int compatibility) {
        return true;
    }

    /** A copy of a banner's request that carries the cached ad's content URL, when there is one. */
    public static ads.client.AdRequestParcel H(ads.client.AdRequestParcel r, java.util.List contentUrls) {
        String url = contentUrls.isEmpty() ? r.contentUrl : String.valueOf(contentUrls.get(0));
        return new ads.client.AdRequestParcel(r.versionCode, r.timestamp, r.requestExtras, r.requestType,
                r.keywords, r.isTestRequest, r.orientation, r.manualImpressions, url, r.contentInfo,
                r.location, r.requestUrl, r.customTargeting, r.publisherExtras, r.adUnitTypes,
                r.publisherId, r.groupId, r.hasSafeSearch, r.mediationExtras, r.appMode,
                r.pluginVersion, r.testDevices, r.connectionType, r.sessionId, r.ageBucket,
                r.startTime);
    }
}
