// Stand-in for the ads SDK's creator of ad managers for each format.
package ads.client;

import com.google.android.gms.internal.ads.ab_2;

import wrapper.ObjectWrapper;

public interface AdLoaderFactory {
    Object createSearchAdManager(ObjectWrapper context, AdTargetInfo target, String adUnitId, int clientVersion);

    Object createInterstitialAdManager(ObjectWrapper context, AdTargetInfo target, String adUnitId, ab_2 appEventListener,
            int clientVersion);
}
