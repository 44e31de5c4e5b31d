/*
 * Finds all of the settings screen's views when it is built: a title, the premium and ad areas,
 * the banner, three section backgrounds and a PreferenceView for each entry. The constructor is
 * private and runs every lookup, so bind is the only way in, and a binding either holds every view
 * or is never made. Lookups go straight through findViewById on the given root rather than through
 * ViewFinder.
 */
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ads.control.ads.nativeAds.NativeAdsView;
import com.belmerel.emoji.sms.R;
import com.belmerel.emoji.sms.common.widget.HVTextView;
import com.belmerel.emoji.sms.common.widget.PreferenceView;

/** The view binding of the settings screen's layout (settings). */
public final class SettingsBinding {
    /** The binding of the blocked numbers banner (settings_banner). */
    public static final class BannerBinding {
        public final ConstraintLayout root;

        /**
         * Package-private: only SettingsBinding creates one, around the settings_banner view.
         */
        BannerBinding(ConstraintLayout root) {
            this.root = root;
        }
    }

    public final View root;
    public final HVTextView settingsTitle;
    public final View groupPremium;
    public final NativeAdsView templateViewAd;
    public final View viewAds;
    public final BannerBinding banner;
    public final View viewAppearanceBackground;
    public final View viewGeneralBackground;
    public final View viewAboutBackground;
    public final PreferenceView myTheme;
    public final PreferenceView bubble;
    public final PreferenceView font;
    public final PreferenceView notifications;
    public final PreferenceView general;
    public final PreferenceView swipeAction;
    public final PreferenceView archive;
    public final PreferenceView backup;
    public final PreferenceView scheduled;
    public final PreferenceView about;
    public final PreferenceView version;
    public final PreferenceView privacyPolicy;
    public final PreferenceView rateApp;
    public final PreferenceView instagram;
    public final PreferenceView facebook;
    public final PreferenceView dribbble;
    public final PreferenceView moreApps;

    private SettingsBinding(View root) {
        this.root = root;
        // Lookups run in field order, so a layout missing several views reports the first one
        // reached, for example settings_title before my_theme.
        settingsTitle = find(root, R.id.settings_title);
        groupPremium = find(root, R.id.group_premium);
        templateViewAd = find(root, R.id.template_view_ad);
        viewAds = find(root, R.id.view_ads);
        // find infers ConstraintLayout here from BannerBinding's constructor parameter.
        banner = new BannerBinding(find(root, R.id.settings_banner));
        viewAppearanceBackground = find(root, R.id.view_appearance_background);
        viewGeneralBackground = find(root, R.id.view_general_background);
        viewAboutBackground = find(root, R.id.view_about_background);
        myTheme = find(root, R.id.my_theme);
        bubble = find(root, R.id.bubble);
        font = find(root, R.id.font);
        notifications = find(root, R.id.notifications);
        general = find(root, R.id.general);
        swipeAction = find(root, R.id.swipe_action);
        archive = find(root, R.id.archive);
        backup = find(root, R.id.backup);
        scheduled = find(root, R.id.scheduled);
        about = find(root, R.id.about);
        version = find(root, R.id.version);
        privacyPolicy = find(root, R.id.privacy_policy);
        rateApp = find(root, R.id.rate_app);
        instagram = find(root, R.id.instagram);
        facebook = find(root, R.id.facebook);
        dribbble = find(root, R.id.dribbble);
        moreApps = find(root, R.id.more_apps);
    }

    public static SettingsBinding bind(View root) {
        return new SettingsBinding(root);
    }

    /**
     * The cast to T is unchecked and erased to View inside find. The real type check happens where
     * the result is assigned, so a view of the wrong class fails there with ClassCastException
     * rather than here.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
