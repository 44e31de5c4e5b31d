package presenter

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * The contacts picker's controller as its add-number dialog knows it: the number typed there goes
 * to inputSubject (InputConfirmClickListener 1). The smallest piece: the contacts picker's owner
 * may extend it.
 */
open class ContactsPresenter {
    @JvmField
    val inputSubject: Subject<String> = PublishSubject.create()
}
