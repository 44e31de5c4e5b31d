/*
 * Starts from a default FontState. It then feeds every stored text size and font family value into
 * a SelectionHandler, each paired with its label array, so the state follows the preferences.
 */
package viewmodels

import android.content.Context
import app.prefs.Preferences
import app.ui4.SelectionHandler
import com.belmerel.emoji.sms.R
import font.FontState
import io.reactivex.rxkotlin.plusAssign
import viewmodelbase.BaseViewModel

/**
 * The font screen's presenter: its state follows the stored text size and font family.
 */
class FontViewModel(context: Context, val prefs: Preferences) : BaseViewModel(FontState()) {
    val textSizes: Array<String?> = context.resources.getStringArray(R.array.text_sizes).map { it }.toTypedArray()
    val fontNames: Array<String?> = context.resources.getStringArray(R.array.font_families).map { it }.toTypedArray()

    init {
        val sizeSelected = SelectionHandler(this, textSizes, 0)
        val fontSelected = SelectionHandler(this, fontNames, 1)
        // The subscriptions go into disposables, so they stop when the presenter's disposables are
        // cleared.
        disposables += prefs.textSize.observable.subscribe { sizeSelected.invoke(it) }
        disposables += prefs.fontFamily.observable.subscribe { fontSelected.invoke(it) }
    }
}
