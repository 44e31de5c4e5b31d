/*
 * Works like InterstitialAdCreator but for search ads. It can return a placeholder tagged
 * "search", ask the supplied AdLoaderFactory for a search ad manager, or call through the Np held
 * in factory.b.
 */
package ads.client;

import android.content.Context;
import android.support.v4.media.n_2;

import com.google.android.gms.internal.ads.Np;

import wrapper.ObjectWrapper;

public final class SearchAdCreator extends AdLoaderTask {
	public final Context context;
	public final AdTargetInfo target;
	public final String adUnitId;
	public final n_2 factory;

	public SearchAdCreator(n_2 factory, Context context, AdTargetInfo target,
			String adUnitId) {
		this.context = context;
		this.target = target;
		this.adUnitId = adUnitId;
		this.factory = factory;
	}

	@Override
	public final Object createPlaceholder() {
		n_2.f(this.context, "search");
		return new AdLoaderBuilder();
	}

	@Override
	public final Object createAdLoader(AdLoaderFactory creator) {
		return creator.createSearchAdManager(new ObjectWrapper(this.context), this.target,
				this.adUnitId, 243220000);
	}

	@Override
	public final Object createMediatedAd() {
		// Search takes no app event listener, so null is passed, with 3 as the final argument
		// where interstitials pass 2.
		return ((Np) this.factory.b)
				.p(this.context, this.target, this.adUnitId, null, 3);
	}
}
