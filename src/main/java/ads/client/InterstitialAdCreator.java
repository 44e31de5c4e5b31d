/*
 * Offers an AdLoaderTask three ways to produce an interstitial ad for one context, ad target and
 * ad unit id. It can return an AdLoaderBuilder placeholder, ask a supplied AdLoaderFactory for an
 * interstitial manager, or call through the Np held in factory.b.
 */
package ads.client;

import android.content.Context;
import android.support.v4.media.n_2;

import com.google.android.gms.internal.ads.Np;
import com.google.android.gms.internal.ads.Ya_2;
import com.google.android.gms.internal.ads.ab_2;

import wrapper.ObjectWrapper;

public final class InterstitialAdCreator extends AdLoaderTask
{
    public final Context context;
    public final AdTargetInfo target;
    public final String adUnitId;
    public final ab_2 appEventListener;
    public final n_2 factory;

    public InterstitialAdCreator(n_2 factory, Context context, AdTargetInfo target, String adUnitId, Ya_2 appEventListener)
    {
        this.context = context;
        this.target = target;
        this.adUnitId = adUnitId;
        this.appEventListener = appEventListener;
        this.factory = factory;
    }

    @Override
    public final Object createPlaceholder()
    {
        n_2.f(this.context, "interstitial");
        return new AdLoaderBuilder();
    }

    @Override
    public final Object createAdLoader(AdLoaderFactory creator)
    {
        // The context is wrapped in an ObjectWrapper. The number 243220000 is the same one
        // SearchAdCreator passes.
        return creator.createInterstitialAdManager(new ObjectWrapper(this.context), this.target, this.adUnitId, this.appEventListener, 243220000);
    }

    @Override
    public final Object createMediatedAd()
    {
        Np mediator = (Np) this.factory.b;
        ab_2 listener = this.appEventListener;
        // The final argument here is 2, while SearchAdCreator passes 3 and no listener.
        return mediator.p(this.context, this.target, this.adUnitId, listener, 2);
    }
}
