/*
 * Groups the inbox screen's views so code can read them as fields: toolbars and search, the
 * conversation and contact lists, the empty-state text, containers for settings and the theme
 * store, bottom navigation and an ad view. It has no lookup of its own. The constructor stores
 * whatever it is handed, so each field is only as valid as the caller's lookups made it. The setup
 * banner arrives as its own binding rather than as a view.
 */
package databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.control.ads.nativeAds.NativeAdsView;
import com.belmerel.emoji.sms.common.widget.BottomNavigationView;
import com.belmerel.emoji.sms.common.widget.HVEditText;
import com.belmerel.emoji.sms.common.widget.HVTextView;
import com.google.android.material.appbar.AppBarLayout;

import defaultbinding.MakeDefaultViewBinding;

/** The views of the inbox's layout (main_activity) that MainActivity looks up. */
public final class MainBinding {
    public final ConstraintLayout root;
    public final AppBarLayout appBar;
    public final ImageView compose;
    /**
     * A nested binding, not a View; the banner's views are reached through its fields.
     */
    public final MakeDefaultViewBinding containerMakeDefaultView;
    public final FrameLayout containerSetting;
    public final FrameLayout containerStoreTheme;
    public final HVTextView emptyView;
    public final ImageView navIcon;
    public final ImageView imgVip;
    /**
     * A ConstraintLayout Group: setting its visibility changes every view it references together,
     * so the conversation views are shown and hidden as one unit.
     */
    public final Group layoutConversation;
    public final LinearLayout linearShowSearch;
    public final LinearLayout linearToolbarConversation;
    public final NativeAdsView nativeViewAd;
    public final BottomNavigationView bottomNavigation;
    public final RecyclerView recyclerContacts;
    public final RecyclerView recyclerView;
    public final FrameLayout rootContacts;
    /**
     * A ViewStub has no content until inflate() is called or it is made visible. After that it is
     * replaced in the hierarchy, so this field no longer points at the loaded view.
     */
    public final ViewStub stubLoading;
    public final Toolbar toolbar;
    public final HVEditText toolbarSearch;
    public final HVTextView toolbarTitle;
    public final HVTextView tvAppName;
    public final HVTextView tvTitle;
    public final View vSpace;

    public MainBinding(ConstraintLayout root, AppBarLayout appBar, ImageView compose,
            MakeDefaultViewBinding containerMakeDefaultView, FrameLayout containerSetting,
            FrameLayout containerStoreTheme, HVTextView emptyView, ImageView navIcon, ImageView imgVip,
            Group layoutConversation, LinearLayout linearShowSearch, LinearLayout linearToolbarConversation,
            NativeAdsView nativeViewAd, BottomNavigationView bottomNavigation, RecyclerView recyclerContacts,
            RecyclerView recyclerView, FrameLayout rootContacts, ViewStub stubLoading, Toolbar toolbar,
            HVEditText toolbarSearch, HVTextView toolbarTitle, HVTextView tvAppName, HVTextView tvTitle, View vSpace) {
        this.root = root;
        this.appBar = appBar;
        this.compose = compose;
        this.containerMakeDefaultView = containerMakeDefaultView;
        this.containerSetting = containerSetting;
        this.containerStoreTheme = containerStoreTheme;
        this.emptyView = emptyView;
        this.navIcon = navIcon;
        this.imgVip = imgVip;
        this.layoutConversation = layoutConversation;
        this.linearShowSearch = linearShowSearch;
        this.linearToolbarConversation = linearToolbarConversation;
        this.nativeViewAd = nativeViewAd;
        this.bottomNavigation = bottomNavigation;
        this.recyclerContacts = recyclerContacts;
        this.recyclerView = recyclerView;
        this.rootContacts = rootContacts;
        this.stubLoading = stubLoading;
        this.toolbar = toolbar;
        this.toolbarSearch = toolbarSearch;
        this.toolbarTitle = toolbarTitle;
        this.tvAppName = tvAppName;
        this.tvTitle = tvTitle;
        this.vSpace = vSpace;
    }

    /**
     * Typed as ConstraintLayout, unlike the View-typed getRoot of the picker bindings.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
