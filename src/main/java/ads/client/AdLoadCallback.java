/*
 * Binder-facing callback reporting whether an ad load succeeded or failed with an AdErrorParcel.
 */
package ads.client;

import android.os.IInterface;

public interface AdLoadCallback
        extends IInterface {
  void onAdFailedToLoad(AdErrorParcel error);

  void onAdLoaded();
}
