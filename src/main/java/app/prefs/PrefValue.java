/*
 * Wraps one rx-preferences Preference: get and set go straight to it, while key and the observable
 * are taken from it once, in the constructor, and kept as fields.
 */
package app.prefs;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.Preference;

import io.reactivex.Observable;

/**
 * One stored setting: its key in the shared preferences, its value, and a stream of its values
 * (the current one first, then each change). Hands on to rx-preferences.
 */
public final class PrefValue<T> {
    public final SharedPreferences preferences;
    public final String key;
    public final Observable<T> observable;
    private final Preference<T> preference;

    public PrefValue(SharedPreferences preferences, Preference<T> preference) {
        this.preferences = preferences;
        this.preference = preference;
        this.key = preference.key();
        // asObservable is called only here, so every reader of observable gets this same
        // Observable object.
        this.observable = preference.asObservable();
    }

    public T get() {
        return preference.get();
    }

    public void set(T value) {
        preference.set(value);
    }

    /** The other name of {@link #get}. */
    public T getValue() {
        return get();
    }

    /** The other name of {@link #set}. */
    public void c(T value) {
        set(value);
    }
}
