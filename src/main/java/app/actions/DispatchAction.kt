/*
 * Zero-argument callback that calls dispatch on the target when kind is 0, and cancel for any
 * other kind.
 */
package app.actions

import app.functions.ZeroArgFunction

class DispatchAction(
    @JvmField val target: ActionTarget,
    @JvmField val kind: Int,
) : ZeroArgFunction {
    override fun invoke() {
        when (kind) {
            0 -> target.dispatch()
            else -> target.cancel()
        }
    }
}
