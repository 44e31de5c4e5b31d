/*
 * Two callbacks an implementer supplies; which one runs is decided by the caller.
 */
package app.actions

/** What a DispatchAction runs: kind 0 dispatches it, any other kind cancels it. */
interface ActionTarget {
    fun dispatch()
    fun cancel()
}
