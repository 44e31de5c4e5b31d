/*
 * Puts the SIM subscription given at construction into the composer's state; a null value clears
 * it, and kind does not change the result.
 */
package app.compose

import app.functions.OneArgFunction
import app.subscription.Subscription

/** A composer state change carrying a value: kind 3 sets the SIM subscription to send with. */
class ComposeStateReducer(private val value: Any?, private val kind: Int) : OneArgFunction {
    override fun invoke(arg: Any?): Any? = (arg as ComposeState).copy(subscription = value as Subscription?)
}
