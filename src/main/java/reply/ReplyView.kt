package reply

import app.list.ValueObserver
import io.reactivex.Observable

/** The quick reply's screen as its view model sees it. */
interface ReplyView : ValueObserver {
    /** Each change of the reply's text. */
    val textChangedIntent: Observable<CharSequence>

    /** Each press of send. */
    val sendIntent: Observable<Unit>

    /** Each toolbar menu item chosen, by id. */
    val menuItemIntent: Observable<Int>
}
