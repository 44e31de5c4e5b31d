// Stand-in for the ads SDK's full-screen ad load callback: the loaded ad, or the error.
package adload;

import adbase.LoadedAd;
import adrequest.LoadAdError;

public abstract class LoadCallback extends LoadedAd {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
