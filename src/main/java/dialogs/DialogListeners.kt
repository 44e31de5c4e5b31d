/*
 * Two listeners to attach to a dialog. One closes the dialog on a click and does nothing when
 * built without a dialog; the other does nothing when the dialog is dismissed.
 */
package dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.view.View

/** A dialog's button that closes it (none without a dialog). */
class DismissClickListener(private val dialog: Dialog?, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog?.dismiss()
    }
}

/** What a confirmation dialog does once closed: nothing is left to release. */
class DialogDismissListener(private val dialog: Dialog?, private val kind: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface?) {}
}
