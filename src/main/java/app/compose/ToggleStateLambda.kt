package app.compose

import app.functions.OneArgFunction
import kotlin.jvm.internal.Lambda

/**
 * Copies the compose state with [ComposeState.editingMode] set to the opposite of [enabled].
 */
class ToggleStateLambda(private val enabled: Boolean) : Lambda<Any?>(1), OneArgFunction {

    /**
     * value must be a ComposeState; editingMode is the only field passed to copy.
     */
    override fun invoke(value: Any?): Any? = (value as ComposeState).copy(editingMode = !enabled)

}
