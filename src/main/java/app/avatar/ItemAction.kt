/*
 * Wraps a text as a state reducer that can be passed wherever a one-argument function is expected.
 */
package app.avatar

import app.functions.OneArgFunction
import app.state.ViewState

/** A reducer that puts [text] into the state; [kind] picks the state. */
class ItemAction(val text: String, val kind: Int) : OneArgFunction {
    /**
     * Every kind takes the same branch, so the argument must be a ViewState whatever kind holds.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        else -> (p1 as ViewState).copy(text = text)
    }
}
