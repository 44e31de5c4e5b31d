/*
 * Turns a picker selection into a FontViewModel state update. Kind 0 reads the argument as a
 * nullable Int and sends StateUpdate(4, value, fontNames). Any other kind reads it as a nullable
 * String and sends TaskFunction(26, fontNames, value). Both branches return Unit.
 */
package app.ui4

import app.functions.OneArgFunction
import kotlin.jvm.internal.Lambda
import stateupdates.StateUpdate
import app.dispatch.TaskFunction
import viewmodelbase.BaseViewModel
import viewmodels.FontViewModel

class SelectionHandler(val viewModel: FontViewModel, val fontNames: Array<String?>, val kind: Int) : Lambda<Any?>(1), OneArgFunction {
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> {

                Unit.also {
                    (viewModel as BaseViewModel).updateState(StateUpdate(4, p0 as Int?, fontNames))
                }
            }
            else -> {

                Unit.also {
                    (viewModel as BaseViewModel).updateState(TaskFunction(26, fontNames, p0 as String?))
                }

            }
        }
    }

}
