/*
 * Declares what the composer's view model needs from its screen: one stream per user action, plus
 * two calls the model makes back on the screen. Each kind of input arrives as its own Observable:
 * text, recipients, chips, menu items, picked contacts and button clicks. attachmentSelected is a
 * Subject, so values can be pushed into it as well as observed. The recording calls go the other
 * way: pauseRecording keeps the clip, and endRecording hands it back, or null when there is none.
 */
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

    /** Each action or menu item chosen, by its id (R.id.add: the contacts picker for more recipients). */
    val optionsItemIntent: Observable<Int>

    /** Each phone contact picked to share (its data row). */
    val contactPickedIntent: Observable<Uri>

    /** Each picture, video or file picked to attach. */
    val attachmentSelected: Subject<Uri>

    // The clicks of the composer's buttons (ComposeStreamProvider's streams)
    val contactIntent: Observable<*>
    /**
     * Typed Observable<*>, so a subscriber can rely only on the fact that a click happened, not on
     * the value it carries.
     */
    val attachIntent: Observable<*>
    val cameraIntent: Observable<*>
    val galleryIntent: Observable<*>
    val simIntent: Observable<*>
    val recordIntent: Observable<*>
    val pauseIntent: Observable<*>
    val scheduleCancelIntent: Observable<*>
    val sendAsGroupIntent: Observable<*>

    /** Whether the screen is in front (resumed), after each change. */
    val activityVisibleIntent: Observable<Boolean>

    /** The ids of the messages chosen in the list, after each change. */
    val messagesSelectedIntent: Observable<List<Long>>

    /** Stops the recorder (Pause); its clip is kept. */
    fun pauseRecording()

    /** Ends the recording and gives back the composer's views; its clip, if any. */
    fun endRecording(): Uri?
}
