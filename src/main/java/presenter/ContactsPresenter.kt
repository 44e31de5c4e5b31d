/*
 * Gives the contacts controller a subject for numbers typed in its add-number dialog and, as a
 * base class, an empty view.
 */
package presenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bluelinelabs.conductor.Controller
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * The contacts controller (a router's controller) as its
 * add-number dialog knows it: the number typed there goes to inputSubject
 * (InputConfirmClickListener 1). The smallest piece: the contacts picker's owner may extend it
 * and give it its list.
 */
open class ContactsPresenter : Controller() {
    /**
     * A PublishSubject replays nothing, so only subscribers present when a number is sent receive
     * it.
     */
    @JvmField
    val inputSubject: Subject<String> = PublishSubject.create()

    /**
     * An empty FrameLayout, until a subclass overrides this with its own view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View =
        FrameLayout(inflater.context)
}
