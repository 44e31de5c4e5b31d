package androidx.media3.ui

import android.app.Dialog
import android.view.View
import app.rating.RatingDialog
import app.theme.AdsAction
import com.belmerel.emoji.sms.feature.store.detail.theme.DetailThemeActivity

/**
 * The shrunk click listener that the screens give their buttons, kind picking the action: 9 closes
 * the rating prompt ("later"), 16 downloads or applies the theme of the theme detail screen.
 */
class l_2(private val kind: Int, private val target: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            9 -> ((target as RatingDialog).dialog as Dialog?)?.dismiss()
            16 -> (target as DetailThemeActivity).pageSubject.onNext(AdsAction.NONE)
        }
    }
}
