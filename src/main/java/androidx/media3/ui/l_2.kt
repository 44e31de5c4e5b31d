package androidx.media3.ui

import android.app.Dialog
import android.view.View
import app.rating.RatingDialog

/**
 * The shrunk click listener that the screens give their buttons, kind picking the action: 9 closes
 * the rating prompt ("later").
 */
class l_2(private val kind: Int, private val target: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            9 -> ((target as RatingDialog).dialog as Dialog?)?.dismiss()
        }
    }
}
