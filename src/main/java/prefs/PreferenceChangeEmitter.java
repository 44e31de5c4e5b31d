/*
 * Forwards each SharedPreferences change to an RxJava emitter as the changed key.
 */
package prefs;

import android.content.SharedPreferences;

import io.reactivex.ObservableEmitter;

/** Emits the key of each changed setting. */
public final class PreferenceChangeEmitter implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ObservableEmitter emitter;

    public PreferenceChangeEmitter(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // RxJava 2 rejects null in onNext, so a change reported with no key is skipped.
        if (key != null) {
            emitter.onNext(key);
        }
    }
}
