package androidx.media3.ui

import android.app.Dialog
import android.view.View
import app.rating.RatingDialog
import app.theme.AdsAction
import app.emojipanel.ThemeListPresenter
import app.theme.DetailThemeView

/**
 * The shrunk click listener that the screens give their buttons, kind picking the action: 9 closes
 * the rating prompt ("later": no rating, 0), 16 downloads or applies the theme of the theme detail screen, 17
 * opens my themes' dialog that adds an emoji.
 */
class l_2(private val kind: Int, private val target: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            9 -> (target as RatingDialog).run {
                (dialog as Dialog?)?.dismiss()
                subject.onNext(0f)
            }
            16 -> (target as DetailThemeView).pageSubject.onNext(AdsAction.NONE)
            17 -> (target as ThemeListPresenter).showCreateEmoji()
        }
    }
}
