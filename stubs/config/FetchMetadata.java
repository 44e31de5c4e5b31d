// Stand-in: the remote config's record of its last fetch, kept in preferences under lock: status
// -1 success, 1 failure, 2 throttled.
package config;

import android.content.SharedPreferences;

public final class FetchMetadata {
    public final Object lock = new Object();
    public final SharedPreferences preferences;

    public FetchMetadata(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void markFailed() {
        synchronized (lock) {
            preferences.edit().putInt("last_fetch_status", 1).apply();
        }
    }

    public void markThrottled() {
        synchronized (lock) {
            preferences.edit().putInt("last_fetch_status", 2).apply();
        }
    }
}
