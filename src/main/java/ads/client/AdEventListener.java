/*
 * Binder-facing callback contract through which an ad's lifecycle, click, impression and video
 * events and its load errors are reported.
 */
package ads.client;

import android.os.IInterface;

public interface AdEventListener
        extends IInterface {
  void onErrorCode(int code);

  void onAdOpened();

  void onAdClosed();

  void onAdClicked();

  void onAdImpression();

  void onAdStarted();

  void onAdFailedToLoad(AdErrorParcel error);

  void onVideoEnd();

  void onVideoStart();
}
