/*
 * An Observable that delegates every subscribe to RxTextView.textChanges for the wrapped view, so
 * each subscriber gets its own text watcher.
 */
package widget

import android.widget.TextView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.Observer

/** The text of a text view, then its text after each change (RxTextView's textChanges). */
class TextChangesObservable(private val view: TextView) : Observable<CharSequence>() {
    override fun subscribeActual(observer: Observer<in CharSequence>) = RxTextView.textChanges(view).subscribe(observer)
}
