// Stand-in for the ads SDK's interstitial ad type.
package adformats;

import android.app.Activity;

import fullscreen.FullScreenListener;

public abstract class HTInterstitialAd {
    public abstract void setFullScreenContentCallback(FullScreenListener listener);

    public abstract void show(Activity activity);
}
