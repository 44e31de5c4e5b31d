/*
 * Passes load results on to a LoadCallback that may be null.
 */
package ads.client;

import adload.LoadCallback;

public final class ListenerCallbackWrapper extends AdLoadCallbackStub {
	public final LoadCallback callback;
	public final Object value;

	public ListenerCallbackWrapper(LoadCallback callback, Object value) {
		this.callback = callback;
		this.value = value;
	}

	@Override
	public final void onAdFailedToLoad(AdErrorParcel adErrorParcel) {
		LoadCallback callback = this.callback;
		if (callback != null) {
			callback.onAdFailedToLoad(adErrorParcel.toLoadAdError());
		}
	}

	@Override
	public final void onAdLoaded() {
		LoadCallback callback = this.callback;
		if (callback != null) {
			Object value = this.value;
			if (value != null) {
				callback.onAdLoaded(value);
			}
		}
	}
}
