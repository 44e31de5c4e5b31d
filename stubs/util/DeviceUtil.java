// Stand-in for the ads SDK's device helper: the device's id as ad requests name test devices,
// and the names of the SDK's ad classes whose loadAd calls mark where a request comes from.
package util;

import android.content.Context;
import android.provider.Settings;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public final class DeviceUtil {
    public static final String adViewClass = "com.google.android.gms.ads.AdView";
    public static final String adManagerAdViewClass = "com.google.android.gms.ads.admanager.AdManagerAdView";
    public static final String interstitialAdClass = "com.google.android.gms.ads.interstitial.InterstitialAd";
    public static final String rewardedAdClass = "com.google.android.gms.ads.rewarded.RewardedAd";
    public static final String rewardedInterstitialAdClass = "com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd";
    public static final String appOpenAdClass = "com.google.android.gms.ads.appopen.AppOpenAd";

    /** The MD5 of the device's Android id, in upper-case hex ("emulator" where it has none). */
    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            androidId = "emulator";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(androidId.getBytes());
            return String.format(Locale.US, "%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
