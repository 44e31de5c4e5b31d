package app.search

import android.widget.TextView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.Observer

/** The search field's text, first as it is, then at each change (RxBinding's textChanges). */
class SearchTextChangeEvents(private val view: TextView) : Observable<CharSequence>() {
    override fun subscribeActual(observer: Observer<in CharSequence>) {
        RxTextView.textChanges(view).subscribe(observer)
    }
}
