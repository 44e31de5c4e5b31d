/*
 * Int callback that passes the value to setSelectedValue on the controller's f, treated as a
 * SelectionStore. When self has an activity, it then calls controller.show with it and false.
 */
package app.ui5

import app.intents.ColorPickerAdapter as SelectionStore
import app.ui5.SwipeActionController as ColorPickerAdapter

class ActivityReloader(private val self: ColorPickerAdapter) : (Int) -> Unit {
    override fun invoke(value: Int) {
        (self.controller.f as SelectionStore).setSelectedValue(value)
        self.activity?.let { self.controller.show(it, false) }
    }
}
