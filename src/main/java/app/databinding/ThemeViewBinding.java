/*
 * Holds references to the store home's views, all public, final and set once by the constructor.
 * The root is a FrameLayout. The offline panel is a nested BindingHolder rather than a single
 * View, so its views are reached through that object.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingHolder;

import com.belmerel.emoji.sms.common.widget.HVTextView;
import com.belmerel.emoji.sms.common.widget.loopviewpager.LoopViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.rd.PageIndicatorView;

/**
 * The view binding of the store's home (fragment_store): the suggestion banners with their
 * indicator, the buttons to the theme, emoji and sticker stores and to my themes, the font list,
 * and the offline panel (connectionLayout).
 */
public final class ThemeViewBinding {
    public final FrameLayout root;
    public final AppBarLayout appBar;
    public final ImageView imgEmoji;
    /**
     * myThemeButton is an ImageView, while the three store buttons (emojiStoreButton,
     * stickerStoreButton, themeStoreButton) are plain Views and need a cast for image calls.
     */
    public final ImageView myThemeButton;
    public final ImageView imgSticker;
    public final ImageView imgStore;
    /**
     * This is binding.BindingHolder, not app.databinding.BindingHolder of the same name; the
     * import decides which one is meant.
     */
    public final BindingHolder connectionLayout;
    public final LinearLayout linearLayout;
    /**
     * A PageIndicatorView from the com.rd library, paired with viewPager for the banners.
     */
    public final PageIndicatorView pageIndicator;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final HVTextView titleEmoji;
    public final HVTextView titleSticker;
    public final HVTextView titleTheme;
    public final HVTextView tvHeader;
    public final HVTextView tvStorePacks;
    public final HVTextView tvStoreSearch;
    public final View emojiStoreButton;
    public final CoordinatorLayout viewGroupStore;
    /**
     * LoopViewPager, the app's own pager widget, shows the banners.
     */
    public final LoopViewPager viewPager;
    public final View stickerStoreButton;
    public final View themeStoreButton;

    /**
     * Twenty-two positional arguments, many sharing a type: six HVTextViews, four ImageViews and
     * three Views. A swapped pair of the same type still compiles but binds the wrong view.
     */
    public ThemeViewBinding(FrameLayout root, AppBarLayout appBar, ImageView imgEmoji, ImageView myThemeButton,
            ImageView imgSticker, ImageView imgStore, BindingHolder connectionLayout, LinearLayout linearLayout,
            PageIndicatorView pageIndicator, ProgressBar progressBar, RecyclerView recyclerView, HVTextView titleEmoji,
            HVTextView titleSticker, HVTextView titleTheme, HVTextView tvHeader, HVTextView tvStorePacks,
            HVTextView tvStoreSearch, View emojiStoreButton, CoordinatorLayout viewGroupStore, LoopViewPager viewPager,
            View stickerStoreButton, View themeStoreButton) {
        // Assigns the fields in declaration order. They are final, so this is the only place any
        // of them is set.
        this.root = root;
        this.appBar = appBar;
        this.imgEmoji = imgEmoji;
        this.myThemeButton = myThemeButton;
        this.imgSticker = imgSticker;
        this.imgStore = imgStore;
        this.connectionLayout = connectionLayout;
        this.linearLayout = linearLayout;
        this.pageIndicator = pageIndicator;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleEmoji = titleEmoji;
        this.titleSticker = titleSticker;
        this.titleTheme = titleTheme;
        this.tvHeader = tvHeader;
        this.tvStorePacks = tvStorePacks;
        this.tvStoreSearch = tvStoreSearch;
        this.emojiStoreButton = emojiStoreButton;
        this.viewGroupStore = viewGroupStore;
        this.viewPager = viewPager;
        this.stickerStoreButton = stickerStoreButton;
        this.themeStoreButton = themeStoreButton;
    }
}
