/*
 * Builds the dialog at construction but does not show it; it appears only once show is called on
 * dialog. Cancel has no listener, so it closes the dialog without running onConfirm.
 */
package dialogs

import android.app.Activity
import android.app.AlertDialog

/** A dialog with a message and an OK button that runs onConfirm. */
class MessageDialog(activity: Activity, message: String, onConfirm: () -> Unit) {
    val dialog: AlertDialog = AlertDialog.Builder(activity)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
        .setNegativeButton(android.R.string.cancel, null)
        .create()

    fun dismiss() = dialog.dismiss()
}
