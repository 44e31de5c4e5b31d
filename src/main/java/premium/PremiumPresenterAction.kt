/*
 * Wraps each value from the premium presenter's streams in a state change, dispatches it and
 * returns Unit.
 */
package premium

import app.functions.OneArgFunction

/**
 * What the premium presenter does with each stream it follows: kind 0 takes the upgraded flag,
 * 1 the products on sale, 2 the feature list, each into the screen's state.
 */
class PremiumPresenterAction(private val presenter: PremiumPresenter, private val kind: Int) : OneArgFunction {
    override fun invoke(obj: Any?): Any? {
        presenter.dispatch(OneArgFunction { state: Any? ->
            val current = state as PremiumVipState
            // The mask's set bits mark arguments that keep the current value: 6 keeps the second
            // and third fields and sets the flag, 5 keeps the first and third, and 3 keeps the
            // first and second. Where a bit is set, the false or null passed in is ignored.
            when (kind) {
                0 -> PremiumVipState.`copy$default`(current, obj as Boolean, null, null, 6)
                1 -> PremiumVipState.`copy$default`(current, false, obj as List<*>, null, 5)
                else -> PremiumVipState.`copy$default`(current, false, null, obj as List<*>, 3)
            }
        })
        return Unit
    }
}
