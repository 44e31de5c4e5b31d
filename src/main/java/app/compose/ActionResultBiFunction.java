/*
 * Combines an event with the latest screen state and acts on it, with kind choosing between a
 * compose branch and a settings branch. Kind 0 clears the message adapter's selection when
 * messages are selected, and otherwise pushes the empty-selection reducer into the compose view
 * model. Any other kind opens a settings screen: premium users go straight there, while others are
 * checked against a per-screen remote-config flag that can route the request through an
 * interstitial ad first. Both branches return Unit, so the result only signals that the event was
 * handled.
 */
package app.compose;

import android.app.Activity;

import ads.AdManager;

import com.google.gson.internal.p_2;
import com.belmerel.emoji.sms.feature.compose.ComposeActivity;

import app.config.RemoteConfigManager;

import app.ads.InterstitialAdHolder;
import app.ads.TypedAdCallback;

import io.reactivex.functions.BiFunction;

import kotlin.Unit;

import app.settings.SettingsFragment;
import app.settings.SettingsScreen;
import app.settings.SettingsState;
import app.settings.SettingsView;
import app.settings.SettingsViewModel;

public final class ActionResultBiFunction implements BiFunction {
    /**
     * Picks the branch in apply: 0 is the compose branch and every other value is the settings
     * branch.
     */
    public final int kind;
    /**
     * For kind 0 this is the ContactOption view, otherwise the SettingsViewModel; the casts in
     * apply fail with ClassCastException if the pairing is wrong.
     */
    public final Object first;
    /**
     * For kind 0 this is the ComposeViewModel, otherwise the SettingsView that is cast to
     * SettingsFragment.
     */
    public final Object second;

    public ActionResultBiFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object value, Object stateValue) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Object secondTarget = this.second;
        Object firstTarget = this.first;
        switch (i) {
            case 0:
                ComposeState composeState = (ComposeState) stateValue;
                Unit ignored = (Unit) value;
                // Only one action runs per event: with 3 messages selected the adapter is cleared,
                // with 0 the empty-selection reducer runs instead.
                if (composeState.selectedMessages > 0) {
                    ((ComposeActivity) ((ContactOption) firstTarget)).getMessageAdapter().clearSelection();
                } else {
                    ((ComposeViewModel) secondTarget).updateState(ComposeStateReducers.ON_EMPTY_SELECTION);
                }
                return unit;
            default:
                SettingsState settingsState = (SettingsState) stateValue;
                SettingsScreen settingsScreen = (SettingsScreen) value;
                if (!settingsState.premium) {
                    SettingsViewModel settingsViewModel = (SettingsViewModel) firstTarget;
                    settingsViewModel.getClass();
                    // The screen's ordinal picks the remote-config key; ordinals 0 to 7 each have
                    // a flag, and any later screen opens at once through the default case with no
                    // ad check.
                    int ordinal = settingsScreen.ordinal();
                    Object remoteConfig = settingsViewModel.remoteConfig;
                    boolean showFull;
                    switch (ordinal) {
                        case 0:
                            showFull = ((RemoteConfigManager) remoteConfig).getRemoteConfig().getBoolean("key_is_show_full_theme_settings");
                            break;
                        case 1:
                            showFull = ((RemoteConfigManager) remoteConfig).getRemoteConfig().getBoolean("key_is_show_full_bubble_settings");
                            break;
                        case 2:
                            showFull = ((RemoteConfigManager) remoteConfig).getRemoteConfig().getBoolean("key_is_show_full_font_settings");
                            break;
                        case 3:
                            showFull = ((RemoteConfigManager) remoteConfig).getRemoteConfig().getBoolean("key_is_show_full_notification_settings");
                            break;
                        case 4:
                            showFull = ((RemoteConfigManager) remoteConfig).getRemoteConfig().getBoolean("key_is_show_full_archive_settings");
                            break;
                        case 5:
                            showFull = ((RemoteConfigManager) remoteConfig).getRemoteConfig().getBoolean("key_is_show_full_block_settings");
                            break;
                        case 6:
                            showFull = ((RemoteConfigManager) remoteConfig).getRemoteConfig().getBoolean("key_is_show_full_general_settings");
                            break;
                        case 7:
                            showFull = ((RemoteConfigManager) remoteConfig).getRemoteConfig().getBoolean("key_is_show_full_swipe_action_settings");
                            break;
                        default:
                            ((SettingsFragment) ((SettingsView) secondTarget)).openScreen(settingsScreen);
                            return unit;
                    }
                    // A false flag skips the ad entirely and falls through to the plain openScreen
                    // at the end of the method.
                    if (showFull) {
                        SettingsFragment settingsFragment = (SettingsFragment) ((SettingsView) secondTarget);
                        settingsFragment.getClass();
                        InterstitialAdHolder interstitialAdHolder = settingsFragment.interstitialAd;
                        // With no ad holder or an ad not yet loaded, the fragment prepares and
                        // opens the screen at once, so a missing ad never blocks navigation.
                        if (interstitialAdHolder == null || !interstitialAdHolder.isLoaded()) {
                            settingsFragment.prepareNavigation();
                            settingsFragment.openScreen(settingsScreen);
                            return unit;
                        }
                        AdManager adManager = AdManager.getInstance();
                        Activity activity = settingsFragment.j();
                        p_2.f(activity);
                        // On this path the fragment does not open the screen itself; the screen is
                        // handed to the TypedAdCallback built with kind 1 and given to the ad
                        // manager with the loaded ad.
                        adManager.show(activity, settingsFragment.interstitialAd, SettingsFragment.class.getSimpleName(), new TypedAdCallback(settingsFragment, settingsScreen, 1));
                        return unit;
                    }
                }
                ((SettingsFragment) ((SettingsView) secondTarget)).openScreen(settingsScreen);
                return unit;
        }
    }
}
