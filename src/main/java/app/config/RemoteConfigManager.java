/*
 * Builds the app's remote config defaults and registers them on the shared FirebaseRemoteConfig
 * instance as soon as the manager is constructed. Callers read values through getRemoteConfig.
 */
package app.config;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

import app.prefs.Preferences;

/**
 * The app's remote settings: which full-screen and native ads run where, the interval between
 * full-screen ads (seconds), the store's theme and emoji categories (comma-separated) and the
 * app's own package name. The values are the defaults set here; no server changes them.
 */
public final class RemoteConfigManager {
    public final Context context;
    public final Preferences prefs;
    private final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigManager(Context context, Preferences prefs) {
        this.context = context;
        this.prefs = prefs;
        this.remoteConfig = FirebaseRemoteConfig.getInstance();
        // setDefaultsAsync finishes in the background, so a read made straight after construction
        // may not see these defaults yet.
        remoteConfig.setDefaultsAsync(defaults());
    }

    public FirebaseRemoteConfig getRemoteConfig() {
        return remoteConfig;
    }

    /**
     * Returns a new HashMap on each call, holding a Long interval, boolean flags and
     * comma-separated strings.
     */
    static Map<String, Object> defaults() {
        Map<String, Object> values = new HashMap<>();
        values.put("key_interval_show_ads", 30L);
        values.put("key_is_show_native_main_activity", true);
        values.put("key_is_show_native_setting", true);
        // Each screen name becomes one flag: theme_store, for example, gives
        // key_is_show_full_theme_store = true. Adding a name to this array adds its flag.
        for (String screen : new String[] {"theme_settings", "bubble_settings", "font_settings",
                "notification_settings", "archive_settings", "block_settings", "general_settings",
                "swipe_action_settings", "theme_store", "my_theme_store", "emoji_store", "sticker_store",
                "suggest_store"}) {
            values.put("key_is_show_full_" + screen, true);
        }
        // Each category value lists two names, New and Popular, separated by a comma.
        values.put("key_category_theme", "New,Popular");
        values.put("key_category_emoji", "New,Popular");
        values.put("key_package_name_my_app", "com.belmerel.emoji.sms");
        return values;
    }
}
