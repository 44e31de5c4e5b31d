/*
 * Handles a click by opening a picker on the FontController's activity. Kind 0 shows the size
 * picker with false, and any other kind shows the font picker with true. Nothing happens while the
 * controller has no activity, and a viewModel that is not a FontController fails the cast.
 */
package app.ui4

import android.app.Activity
import app.functions.OneArgFunction
import kotlin.jvm.internal.Lambda

class ActivityToggle(val viewModel: FontSettingsScreen, val kind: Int) : Lambda<Any?>(1), OneArgFunction {
    override fun invoke(p1: Any?): Any? {
        return Unit.also { toggleState(p1 as Unit) }
    }

    fun toggleState(it: Unit) {
        when (kind) {
            0 -> {
                val controller = viewModel as FontController
                val activity: Activity? = controller.activity
                if (activity != null) controller.getSizePicker().show(activity, false)
            }
            else -> {
                val controller = viewModel as FontController
                val activity: Activity? = controller.activity
                if (activity != null) controller.getFontPicker().show(activity, true)
            }
        }
    }

}
