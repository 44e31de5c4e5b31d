/*
 * Carries the theme detail screen's views as public fields, so the screen's code reaches each one
 * directly. The constructor only stores what it is given, in the order of its parameters. It does
 * no lookup, so the caller must have found every view in the layout beforehand. getIndicator is a
 * second way to reach pageIndicator.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.belmerel.emoji.sms.common.widget.HVTextView;
import com.belmerel.emoji.sms.common.widget.PreviewImageView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.rd.PageIndicatorView;

/**
 * The view binding of the theme detail screen (activity_detail_theme): the two previews in their
 * pager, the download button (its status text and progress), and the premium group (the
 * purchase and watch-an-ad buttons, with the ad's loading shimmer and animation).
 */
public final class ThemeDetailBinding {
    public final ConstraintLayout root;
    /**
     * A ConstraintLayout Group, so one visibility change shows or hides all the premium views it
     * references.
     */
    public final Group groupPremium;
    public final PreviewImageView previewImage1;
    public final PreviewImageView previewImage2;
    public final RelativeLayout linearBackgroundDownload;
    public final LinearLayout linearLayout;
    public final ConstraintLayout constraintLayout;
    public final PageIndicatorView pageIndicator;
    public final ViewPager themeViewPager;
    public final LottieAnimationView progressBarAds;
    public final ShimmerFrameLayout shimmerWatchAds;
    public final FrameLayout frameLayout;
    public final HVTextView statusText;
    public final ProgressBar progressBar;
    public final Toolbar toolbar;
    public final HVTextView titleText;
    public final HVTextView watchAdsText;
    public final View extraView;
    public final RelativeLayout linearPurchase;
    public final RelativeLayout linearWatchAds;

    /**
     * Several parameters share a type: three RelativeLayouts, three HVTextViews, two
     * PreviewImageViews and two ConstraintLayouts. A swapped pair of arguments still compiles, so
     * keep every call in this order.
     */
    public ThemeDetailBinding(ConstraintLayout root, Group groupPremium, PreviewImageView previewImage1,
            PreviewImageView previewImage2, RelativeLayout linearBackgroundDownload, LinearLayout linearLayout,
            ConstraintLayout constraintLayout, PageIndicatorView pageIndicator, ViewPager themeViewPager,
            LottieAnimationView progressBarAds, ShimmerFrameLayout shimmerWatchAds, FrameLayout frameLayout,
            HVTextView statusText, ProgressBar progressBar, Toolbar toolbar, HVTextView titleText,
            HVTextView watchAdsText, View extraView, RelativeLayout linearPurchase, RelativeLayout linearWatchAds) {
        this.root = root;
        this.groupPremium = groupPremium;
        this.previewImage1 = previewImage1;
        this.previewImage2 = previewImage2;
        this.linearBackgroundDownload = linearBackgroundDownload;
        this.linearLayout = linearLayout;
        this.constraintLayout = constraintLayout;
        this.pageIndicator = pageIndicator;
        this.themeViewPager = themeViewPager;
        this.progressBarAds = progressBarAds;
        this.shimmerWatchAds = shimmerWatchAds;
        this.frameLayout = frameLayout;
        this.statusText = statusText;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.watchAdsText = watchAdsText;
        this.extraView = extraView;
        this.linearPurchase = linearPurchase;
        this.linearWatchAds = linearWatchAds;
    }

    /** The page indicator under the name that the theme colour step reads. */
    public PageIndicatorView getIndicator() {
        // Returns the same object as pageIndicator, not a copy.
        return pageIndicator;
    }
}
