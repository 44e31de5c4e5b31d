// Stand-in for the ads SDK's ad listener: what an ad view or native ad reports.
package adkit;

import adrequest.LoadAdError;

public abstract class AdEventListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdOpened() {
    }
}
