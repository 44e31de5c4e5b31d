package app.dialogs

import android.app.Dialog

/** A screen that shows a progress dialog while it works. */
interface DialogHost {
    val progressDialog: Dialog
}

/** A screen that asks for confirmation in a dialog. */
interface DialogScreen {
    val confirmDialog: Dialog
}
