/*
 * A suspend function object whose invoke() awaits manager.queryProducts(). It keeps no state
 * beyond the manager, so each invocation queries again.
 */
package billing

import app.avatar.BillingManagerImpl
import kotlin.coroutines.Continuation

/**
 * The billing set-up at start: loads the details of the subscriptions on sale. BillingManagerImpl
 * runs it once the store is connected; the continuation it is made with is not used.
 */
class SetupTask(
    private val manager: BillingManagerImpl,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        manager.queryProducts()
    }
}
