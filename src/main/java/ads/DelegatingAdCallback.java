/*
 * Wraps another callback and forwards load failures, loaded ads and close events to the delegate
 * when one is given. On a successful load it first records the ad and the AD_LOADED status in the
 * shared holder.
 */
package ads;

import adrequest.LoadAdError;
import app.ads.InterstitialAdHolder;
import app.ads.AdState;
import app.util.SharedUtils;

import com.google.android.gms.internal.ads.ud;

public final class DelegatingAdCallback extends SharedUtils {
    public final InterstitialAdHolder adState;
    public final SharedUtils delegate;

    public DelegatingAdCallback(InterstitialAdHolder adState, SharedUtils delegate) {
        this.adState = adState;
        this.delegate = delegate;
    }

    @Override
    public final void onEvent(LoadAdError error) {
        if (this.delegate != null) {
            this.delegate.onEvent(error);
        }
    }

    @Override
    public final void onAdLoaded(ud ad) {
        // The holder is updated before the delegate runs, so the delegate already sees the ad as
        // loaded.
        this.adState.ad = ad;
        this.adState.status = AdState.AD_LOADED;
        if (this.delegate != null) {
            this.delegate.onAdLoaded(ad);
        }
    }

    @Override
    public final void onAdClosed() {
        if (this.delegate != null) {
            this.delegate.onAdClosed();
        }
    }
}
