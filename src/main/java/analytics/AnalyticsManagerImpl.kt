/*
 * One object stands in for three interfaces, and both track overloads only write to Logcat under
 * the Analytics tag; the two-argument form prints id, a colon and label.
 */
package analytics

import android.util.Log
import managers.AnalyticsManager

/**
 * Reports the user's actions to the log: there is no analytics service here. The component hands it
 * to billing under the name app.billing.BillingClient (ServiceFactory kind 0), and to the experiments
 * under the name app.services.ConversationManager.
 */
class AnalyticsManagerImpl : AnalyticsManager, app.billing.BillingClient, app.services.ConversationManager {
    override fun track(event: String) {
        Log.d("Analytics", event)
    }

    override fun track(id: String, label: String) {
        Log.d("Analytics", "$id: $label")
    }
}
