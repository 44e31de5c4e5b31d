/*
 * Removes a change listener from the Preferences' SharedPreferences when RxJava cancels the stream
 * that holds this cancellable.
 */
package prefs;

import android.content.SharedPreferences;

import app.prefs.Preferences;
import io.reactivex.functions.Cancellable;

/** Unregisters the change listener when the subscription ends. */
public final class PreferenceListenerCancellable implements Cancellable {
    public final Preferences preferences;
    public final SharedPreferences.OnSharedPreferenceChangeListener listener;

    public PreferenceListenerCancellable(Preferences preferences, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        this.preferences = preferences;
        this.listener = listener;
    }

    @Override
    public void cancel() {
        // This must be the listener that was registered; if it is not, the registered one keeps
        // firing.
        preferences.sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
