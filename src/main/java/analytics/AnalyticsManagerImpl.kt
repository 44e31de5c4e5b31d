package analytics

import android.util.Log
import managers.AnalyticsManager

/**
 * Reports the user's actions to the log: there is no analytics service here.
 */
class AnalyticsManagerImpl : AnalyticsManager {
    override fun track(event: String) {
        Log.d("Analytics", event)
    }
}
