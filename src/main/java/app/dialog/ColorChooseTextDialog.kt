package app.dialog

import android.content.Context
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * The text colour chooser of the bubble screen: the screen builds and shows the dialog, and each
 * colour confirmed in it is sent on [colorSelected].
 */
class ColorChooseTextDialog(val context: Context, val kind: Int) {
    val colorSelected: Subject<Int> = PublishSubject.create()
}
