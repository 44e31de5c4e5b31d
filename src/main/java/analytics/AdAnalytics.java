/*
 * Static helpers over one SharedPreferences file, PREFS: trackClick and trackShow write to it,
 * lastFullScreenShow reads it for AdManager.show, and the log methods only write to Logcat. Click
 * counts are keyed by the ad unit id itself, so each unit has its own counter beside
 * KEY_LAST_FULL_SCREEN.
 */
package analytics;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import adevents.PaidEvent;

/**
 * The ads' bookkeeping: each ad event goes to the log (there is no analytics service here), and
 * the clicks of each ad unit and the time of the last full-screen ad are kept in the ads'
 * preferences, where the load and show rules read them.
 */
public final class AdAnalytics {
    public static final String PREFS = "setting_admod.pref";
    public static final String KEY_LAST_FULL_SCREEN = "time_show_full_ads";
    private static final String TAG = "AdAnalytics";

    private AdAnalytics() {
    }

    private static SharedPreferences prefs(Context context) {
        // Mode 0 is MODE_PRIVATE.
        return context.getSharedPreferences(PREFS, 0);
    }

    public static void logEvent(Context context, String placement, String format, String event, String adUnitId,
            double value, String currency) {
        // The value part is left out when value is exactly 0.0, as for AdManager's load-start
        // event.
        Log.d(TAG, event + " " + format + " placement=" + placement + " unit=" + adUnitId
                + (value != 0.0 ? " value=" + value + " " + currency : ""));
    }

    public static void logAdRevenue(Context context, PaidEvent adValue, String placement, String responseId,
            String format) {
        // Micros to units: 1500000 micros print as value=1.5.
        Log.d(TAG, "ad_revenue " + format + " placement=" + placement + " response=" + responseId
                + " value=" + adValue.valueMicros / 1E06 + " " + adValue.currencyCode);
    }

    /** Counts a click on an ad of the unit; loadAd stops loading a unit clicked too often. */
    public static void trackClick(Context context, String adUnitId) {
        SharedPreferences prefs = prefs(context);
        // A unit never clicked starts from 0, so its first click stores 1.
        prefs.edit().putInt(adUnitId, prefs.getInt(adUnitId, 0) + 1).apply();
    }

    /** Notes that a full-screen ad is shown now; the interval to the next one counts from here. */
    public static void trackShow(Context context) {
        prefs(context).edit().putLong(KEY_LAST_FULL_SCREEN, System.currentTimeMillis()).apply();
    }

    public static long lastFullScreenShow(Context context) {
        // 0 when no show was recorded, which AdManager.show treats as long ago.
        return prefs(context).getLong(KEY_LAST_FULL_SCREEN, 0L);
    }

    public static void handleAdDismissed(Activity activity) {
        Log.d(TAG, "full-screen ad dismissed over " + (activity == null ? null : activity.getClass().getSimpleName()));
    }
}
