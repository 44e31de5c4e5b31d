// Stand-in for the ads SDK's full-screen content callback.
package fullscreen;

import core.AdFailure;

public abstract class FullScreenListener {
    public void onAdDismissed() {
    }

    public void onAdShown() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }

    public void onAdShowFailed(AdFailure error) {
    }
}
