/*
 * Hands out typed preferences over one SharedPreferences: each getter pairs the raw preferences
 * with the rx-preferences entry for the key in a new PrefValue.
 */
package store;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import app.prefs.PrefValue;

/** Typed settings over the app's shared preferences (hands on to rx-preferences). */
public final class PrefStore {
    public final SharedPreferences preferences;
    private final RxSharedPreferences rxPreferences;

    public PrefStore(SharedPreferences preferences) {
        this.preferences = preferences;
        // One RxSharedPreferences is made here and shared by every getter.
        this.rxPreferences = RxSharedPreferences.create(preferences);
    }

    public PrefValue<Boolean> getBoolean(String key, Boolean defaultValue) {
        // Each call makes a new PrefValue; while the key is unset, rx-preferences returns the
        // given default.
        return new PrefValue<>(preferences, rxPreferences.getBoolean(key, defaultValue));
    }

    public PrefValue<Integer> getInteger(String key, Integer defaultValue) {
        return new PrefValue<>(preferences, rxPreferences.getInteger(key, defaultValue));
    }

    public PrefValue<Long> getLong(String key, Long defaultValue) {
        return new PrefValue<>(preferences, rxPreferences.getLong(key, defaultValue));
    }

    public PrefValue<String> getString(String key, String defaultValue) {
        return new PrefValue<>(preferences, rxPreferences.getString(key, defaultValue));
    }
}
