/*
 * Both kinds take the value as a Throwable and drop it, so DEFAULT and SECONDARY behave
 * identically. A value that is not a Throwable makes the cast throw.
 */
package app.ui2

import app.functions.OneArgFunction

// Accepts an error and does nothing with it.
class ErrorIgnorer(@JvmField val kind: Int) : OneArgFunction {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val ignored = value as Throwable?
            }
            else -> {
                val ignored = value as Throwable?
            }
        }
    }

    companion object {
        @JvmField
        val DEFAULT = ErrorIgnorer(0)

        @JvmField
        val SECONDARY = ErrorIgnorer(1)
    }
}
