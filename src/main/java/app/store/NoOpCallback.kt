/*
 * Callback that ignores its argument and returns Unit for any kind; the two shared instances
 * differ only in kind.
 */
package app.store

import app.functions.OneArgFunction

class NoOpCallback(val kind: Int) : OneArgFunction {

    override fun invoke(t: Any?): Any? = when (kind) {
        0 -> Unit
        else -> Unit
    }

    companion object {
        @JvmField
        val UNIT_CALLBACK = NoOpCallback(0)
        @JvmField
        val ERROR_CALLBACK = NoOpCallback(1)
    }
}
