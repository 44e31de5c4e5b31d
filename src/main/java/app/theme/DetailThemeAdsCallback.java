/*
 * Handles ad and consent callbacks for the theme detail activity, with index choosing which role
 * an instance plays. Index 0 reacts to rewarded-ad loading: a failed load disables the watch-ads
 * button and shows a no-ads message, and a successful one re-enables it and starts the progress
 * animation. Index 1 reacts to consent by marking a download active and asking the page to apply
 * the theme. Every branch writes to the activity's binding or fields, so each instance is tied to
 * one activity.
 */
package app.theme;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.ud;
import com.google.android.gms.internal.measurement.o1_2;
import com.google.gson.internal.p_2;
import com.belmerel.emoji.sms.feature.store.detail.theme.DetailThemeActivity;

import adrequest.LoadAdError;
import app.registry.EmojiPresenter;
import bindings.ThemeDetailBinding;
import app.util.SharedUtils;
import com.belmerel.emoji.sms.R;

public final class DetailThemeAdsCallback extends SharedUtils {
  /**
   * Only 0 and 1 have behaviour: 0 answers onEvent and onAdLoaded, 1 answers onConsent, and any
   * other value makes every callback return at once.
   */
  public final int index;
  public final DetailThemeActivity activity;

  @Override
  public final void onEvent(LoadAdError loadAdError) {
    switch (this.index) {
      case 0:
        // Cleared on a load failure so the activity's dialog flag no longer reads as shown.
        this.activity.dialogShown = false;
        ThemeDetailBinding b = this.activity.mBinding;
        if (b != null) {
          ThemeDetailBinding b2 = b;
          // The button is disabled and its text dimmed to half opacity so it reads as unavailable.
          b2.linearWatchAds.setEnabled(false);
          b2.watchAdsText.setAlpha(0.5f);
          String string = this.activity.getString(R.string.no_ads_available);
          b2.watchAdsText.setText(string);
          LottieAnimationView lottieAnimationView = b2.progressBarAds;
          p_2.h(lottieAnimationView, "progressBarAds");
          o1_2.n0(lottieAnimationView, false);
          ShimmerFrameLayout shimmerFrameLayout = b2.shimmerWatchAds;
          p_2.h(shimmerFrameLayout, "shimmerWatchAds");
          o1_2.n0(shimmerFrameLayout, false);
          return;
        }
        // A missing binding is not tolerated: the method does not return normally here.
        p_2.R("mBinding");
        throw null;
      default:
        return;
    }
  }

  @Override
  public final void onAdLoaded(ud udVar) {
    switch (this.index) {
      case 0:
        ThemeDetailBinding b = this.activity.mBinding;
        if (b != null) {
          ThemeDetailBinding b2 = b;
          ShimmerFrameLayout shimmerFrameLayout = b2.shimmerWatchAds;
          p_2.h(shimmerFrameLayout, "shimmerWatchAds");
          o1_2.n0(shimmerFrameLayout, true);
          LottieAnimationView lottieAnimationView = b2.progressBarAds;
          p_2.h(lottieAnimationView, "progressBarAds");
          o1_2.n0(lottieAnimationView, true);
          // Undoes the failure branch: enabled again, full opacity and the unlock prompt.
          b2.linearWatchAds.setEnabled(true);
          b2.watchAdsText.setAlpha(1.0f);
          String string = this.activity.getString(R.string.watch_ads_to_unlock);
          b2.watchAdsText.setText(string);
          // Plays the Lottie animation and sets its progress back to the start.
          b2.progressBarAds.playAnimation();
          b2.progressBarAds.setProgress(0.0f);
          return;
        }
        p_2.R("mBinding");
        throw null;
      default:
        return;
    }
  }

  @Override
  public final void onConsent(EmojiPresenter consentInfo) {
    switch (this.index) {
      case 1:
        // Set before emitting, so anything reacting to the emission can already read
        // downloadActive as true.
        this.activity.downloadActive = true;
        this.activity.pageSubject.onNext(AdsAction.ADS_ACTION_APPLY_THEME);
        return;
      default:
        return;
    }
  }

  public DetailThemeAdsCallback(DetailThemeActivity detailThemeActivity, int i) {
    this.index = i;
    this.activity = detailThemeActivity;
  }
}
