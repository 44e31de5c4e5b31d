/*
 * Wraps the purchase refresh as a suspending function with no arguments, so it can be passed
 * around and run like a lambda.
 */
package billing

import app.avatar.BillingManagerImpl
import app.avatar.refreshPurchases
import kotlin.coroutines.Continuation

/**
 * The purchase sync at start: asks the store again for the user's purchases. BillingManagerImpl
 * runs it once the store is connected; the continuation it is made with is not used.
 */
class SyncTask(
    private val manager: BillingManagerImpl,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Each invoke makes its own call, and the task keeps no state beyond the manager.
        refreshPurchases(manager)
    }
}
