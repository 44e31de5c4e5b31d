/*
 * Reduces ComposeState after a send: editing ends, and hasError is set from how the message went
 * out.
 */
package app.compose

import app.functions.OneArgFunction

/**
 * After the first message to the chosen recipients: editing ends; when it went to each recipient
 * alone there is no one conversation to stay in, so the screen closes (hasError).
 */
class SendCompletedReducer(private val sentTogether: Boolean) : OneArgFunction {
    /**
     * Any arg that is not a ComposeState throws on the cast.
     */
    override fun invoke(arg: Any?): Any? = (arg as ComposeState).copy(editingMode = false, hasError = !sentTogether)
}
