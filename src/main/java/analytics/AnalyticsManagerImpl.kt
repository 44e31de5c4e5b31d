package analytics

import android.util.Log
import managers.AnalyticsManager

/**
 * Reports the user's actions to the log: there is no analytics service here. The component hands it
 * to billing under the name app.billing.BillingClient (ServiceFactory kind 0).
 */
class AnalyticsManagerImpl : AnalyticsManager, app.billing.BillingClient {
    override fun track(event: String) {
        Log.d("Analytics", event)
    }
}
