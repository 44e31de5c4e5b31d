/*
 * Lists the active SIM subscriptions as Subscription wrappers, gated on the phone-state
 * permission.
 */
package app.subscription

import android.Manifest
import android.content.Context
import android.telephony.SubscriptionManager
import billing.BlockingState

/** The phone's SIM subscriptions, as far as the app may read them. */
class SubscriptionManagerWrapper(val context: Context, private val permissions: BlockingState) {

    /**
     * Nullable: getSystemService may give null, and activeSubscriptions then returns an empty
     * list, as it also does when the info list is null.
     */
    val subscriptionManager: SubscriptionManager? = context.getSystemService(SubscriptionManager::class.java)

    /** The SIMs that can send; none without the permission to read the phone's state. */
    fun activeSubscriptions(): List<Subscription> =
        if (!permissions.hasPermission(Manifest.permission.READ_PHONE_STATE)) emptyList()
        else subscriptionManager?.activeSubscriptionInfoList?.map(::Subscription) ?: emptyList()
}
