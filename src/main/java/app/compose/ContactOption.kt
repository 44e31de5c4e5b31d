package app.compose

import android.net.Uri
import io.reactivex.Observable
import io.reactivex.subjects.Subject
import model.Recipient

/** The composer's screen as its view model sees it: what the user does, and the state it shows. */
interface ContactOption : ComposeContract {
    /** Each change of the message text. */
    val textChangedIntent: Observable<CharSequence>

    /** Each press of send. */
    val sendIntent: Observable<*>

    /** Each press of back. */
    val backPressedIntent: Observable<*>

    /** Each number typed as a recipient. */
    val recipientsIntent: Observable<String>

    /** The chips the contacts picker gives back (address to the contact's lookup key). */
    val chipsSelectedIntent: Observable<Map<String, String?>>

    /** Each chip removed. */
    val chipDeletedIntent: Observable<Recipient>

    /** Each action chosen, by its id (R.id.add: the contacts picker for more recipients). */
    val optionsItemIntent: Observable<Int>

    /** Each phone contact picked to share (its data row). */
    val contactPickedIntent: Observable<Uri>

    /** Each picture, video or file picked to attach. */
    val attachmentSelected: Subject<Uri>
}
