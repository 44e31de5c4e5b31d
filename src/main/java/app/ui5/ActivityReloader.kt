package app.ui5

import prefs.SelectionStore

class ActivityReloader(private val self: ColorPickerAdapter) : (Int) -> Unit {
    override fun invoke(value: Int) {
        (self.controller.selection as SelectionStore).setSelectedValue(value)
        // The value is stored even when no activity is attached; only the reload is skipped.
        self.activity?.let { self.controller.reload(it, false) }
    }
}
