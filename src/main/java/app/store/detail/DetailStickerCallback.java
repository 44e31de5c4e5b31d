/*
 * Reacts to ad-loading and consent events for the sticker detail screen, and the kind fixed at
 * construction decides which events it handles. Kind 0 drives the native ad: a loaded ad is stored
 * on the activity and bound into the native view, and a failure hides that view. Kind 1 drives the
 * watch-ads button: a load enables it and shows the shimmer and progress animation, and a failure
 * disables it and shows the no-ads text. Kind 2 turns a consent event into the start of a
 * download. Each UI step re-reads the activity's binding and stops with an exception if it is
 * null.
 */
package app.store.detail;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.NativeAdHolder;
import adrequest.LoadAdError;
import app.registry.EmojiPresenter;
import app.util.SharedUtils;

import com.ads.control.ads.nativeAds.NativeAdsView;
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.ud;
import com.google.android.gms.internal.ads.yg;
import com.google.android.gms.internal.measurement.o1_2;
import com.google.gson.internal.p_2;
import com.belmerel.emoji.sms.R;
import com.belmerel.emoji.sms.common.widget.HVTextView;
import com.belmerel.emoji.sms.feature.store.detail.sticker.DetailStickerActivity;

public final class DetailStickerCallback extends SharedUtils {
    /**
     * Each handler switches on this value and does nothing for a kind it has no case for;
     * onResult, for example, ignores every kind but 0.
     */
    public final int kind;
    /**
     * The screen whose binding, request flags and action subject every handler updates.
     */
    public final DetailStickerActivity activity;

    /**
     * @param kind which ad flow this callback serves: 0 native ad, 1 rewarded ad, 2 earned reward
     */
    public DetailStickerCallback(@NonNull DetailStickerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }


    /**
     * On a load failure, kind 0 clears the native-ad request flag and sets the native view to
     * GONE, so it takes no layout space. Kind 1 clears the interstitial flag, disables the button,
     * dims its label to half alpha with the no-ads text, and passes the progress and shimmer views
     * to n0 with false. Kind 2 ignores the event.
     */
    @Override
    public void onEvent(@NonNull LoadAdError event) {
        switch (kind) {
            case 0: {
                activity.setNativeAdRequested(false);
                // A null binding aborts the handler with an exception that names mBinding. The
                // getter is read again before every view access, so each access repeats this
                // check.
                yg binding = activity.getMBinding();
                if (binding == null) {
                    p_2.R("mBinding");
                    throw null;
                }
                ((NativeAdsView) binding.i).setVisibility(View.GONE);
                break;
            }

            case 1: {
                activity.setInterstitialRequested(false);

                yg binding = activity.getMBinding();
                if (binding == null) {
                    p_2.R("mBinding");
                    throw null;
                }
                ((ConstraintLayout) binding.h).setEnabled(false);

                yg binding2 = activity.getMBinding();
                if (binding2 == null) {
                    p_2.R("mBinding");
                    throw null;
                }
                ((HVTextView) binding2.r).setAlpha(0.5f);

                yg binding3 = activity.getMBinding();
                if (binding3 == null) {
                    p_2.R("mBinding");
                    throw null;
                }
                ((HVTextView) binding3.r).setText(activity.getString(R.string.no_ads_available));

                yg binding4 = activity.getMBinding();
                if (binding4 == null) {
                    p_2.R("mBinding");
                    throw null;
                }
                // onAdLoaded passes the same two views to n0 with true, so a failure and a load
                // leave them in opposite states.
                LottieAnimationView progressBar = (LottieAnimationView) binding4.j;
                p_2.h(progressBar, "progressBarAds");
                o1_2.n0(progressBar, false);
                yg binding5 = activity.getMBinding();
                if (binding5 == null) {
                    p_2.R("mBinding");
                    throw null;
                }
                ShimmerFrameLayout shimmer = (ShimmerFrameLayout) binding5.k;
                p_2.h(shimmer, "shimmerWatchAds");
                o1_2.n0(shimmer, false);
                break;
            }
        }
    }

    /**
     * Kind 0 only. It clears the request flag and stores the ad on the activity before binding it
     * into the native view, so the ad stays stored even if binding fails. Any exception inside the
     * try is printed, and the native view is then passed to n0 with false.
     */
    @Override
    public void onResult(@NonNull NativeAdHolder event) {
        switch (kind) {
            case 0: {
                try {
                    activity.setNativeAdRequested(false);
                    activity.setNativeAd(event);
                    yg binding = activity.getMBinding();
                    if (binding == null) {
                        p_2.R("mBinding");
                        throw null;
                    }
                    ((NativeAdsView) binding.i).b(activity, event);
                } catch (Exception e) {
                    e.printStackTrace();

                    // The catch block reads the binding again, so a null binding here still throws
                    // out of the handler.
                    yg binding = activity.getMBinding();
                    if (binding == null) {
                        p_2.R("mBinding");
                        throw null;
                    }
                    NativeAdsView nativeViewAd = (NativeAdsView) binding.i;
                    p_2.h(nativeViewAd, "nativeViewAd");
                    o1_2.n0(nativeViewAd, false);

                }
                break;
            }
        }
    }

    /**
     * Kind 1 only, and it reverses the failure state set in onEvent. Shimmer and progress go to n0
     * with true, the button is enabled, and its label returns to full alpha with the watch-ads
     * text. The Lottie animation is then started.
     */
    @Override
    public void onAdLoaded(ud event) {
        switch (kind) {
            case 1:
                yg binding = activity.getMBinding();
                if (binding == null) {
                    p_2.R("mBinding");
                    throw null;
                }

                ShimmerFrameLayout shimmer = (ShimmerFrameLayout) binding.k;
                p_2.h(shimmer, "shimmerWatchAds");
                o1_2.n0(shimmer, true);

                yg binding2 = activity.getMBinding();
                if (binding2 == null) {
                    p_2.R("mBinding");
                    throw null;
                }
                LottieAnimationView progressBar = (LottieAnimationView) binding2.j;
                p_2.h(progressBar, "progressBarAds");
                o1_2.n0(progressBar, true);
                yg binding3 = activity.getMBinding();
                if (binding3 == null) {
                    p_2.R("mBinding");
                    throw null;
                }
                ((ConstraintLayout) binding3.h).setEnabled(true);

                yg binding4 = activity.getMBinding();
                if (binding4 == null) {
                    p_2.R("mBinding");
                    throw null;
                }
                ((HVTextView) binding4.r).setAlpha(1);

                yg binding5 = activity.getMBinding();
                if (binding5 == null) {
                    p_2.R("mBinding");
                    throw null;
                }
                ((HVTextView) binding5.r).setText(activity.getString(R.string.watch_ads_to_unlock));

                yg binding6 = activity.getMBinding();
                if (binding6 == null) {
                    p_2.R("mBinding");
                    throw null;
                }
                ((LottieAnimationView) binding6.j).playAnimation();

                // Setting the progress to 0 after playAnimation moves the running animation back
                // to its first frame.
                yg binding7 = activity.getMBinding();
                if (binding7 == null) {
                    p_2.R("mBinding");
                    throw null;
                }
                ((LottieAnimationView) binding7.j).setProgress(0f);
                break;
        }
    }

    /**
     * Kind 2 only. It marks the download as started and emits Unit on the activity's action
     * subject; the other kinds ignore consent events.
     */
    @Override
    public void onConsent(@NonNull EmojiPresenter event) {
        switch (kind) {
            case 2: {
                // The flag is set before the emission, so subscribers that read downloadStarted on
                // true already see it set.
                activity.setDownloadStarted(true);
                activity.getActionSubject().onNext(kotlin.Unit.INSTANCE);
                break;
            }
        }
    }
}
