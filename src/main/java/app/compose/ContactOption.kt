package app.compose

import android.net.Uri
import io.reactivex.Observable
import io.reactivex.subjects.Subject

/** The composer's screen as its view model sees it: what the user does, and the state it shows. */
interface ContactOption : ComposeContract {
    /** Each change of the message text. */
    val textChangedIntent: Observable<CharSequence>

    /** Each press of send. */
    val sendIntent: Observable<*>

    /** Each press of back. */
    val backPressedIntent: Observable<*>

    /** The addresses typed as recipients while editing them. */
    val recipientsIntent: Observable<String>

    /** Each picture, video or file picked to attach. */
    val attachmentSelected: Subject<Uri>
}
