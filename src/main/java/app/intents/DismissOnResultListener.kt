package app.intents

import android.view.View

import dialogs.MessageDialog

class DismissOnResultListener(
	private val dialog: MessageDialog,
	private val variant: Int,
) : (Any?) -> Unit {

	// The variant selects which argument type the callback receives
	override fun invoke(result: Any?) {
		when (variant) {
			0 -> {
				// A result of the wrong type throws ClassCastException. Null passes for variants 0
				// and 2, but not for 1.
				result as Int?
				dialog.dismiss()
			}
			1 -> {
				result as View
				dialog.dismiss()
			}
			else -> {
				result as IntArray?
				dialog.dismiss()
			}
		}
	}

}
