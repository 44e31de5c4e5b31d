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

    // The clicks of the composer's buttons (ComposeStreamProvider's streams)
    val contactIntent: Observable<*>
    val attachIntent: Observable<*>
    val cameraIntent: Observable<*>
    val galleryIntent: Observable<*>
    val simIntent: Observable<*>
    val recordIntent: Observable<*>
    val pauseIntent: Observable<*>
    val scheduleCancelIntent: Observable<*>
    val sendAsGroupIntent: Observable<*>

    /** The id of each menu item chosen. */
    val optionsItemIntent: Observable<Int>

    /** The ids of the messages chosen in the list, after each change. */
    val messagesSelectedIntent: Observable<List<Long>>

    /** Stops the recorder (Pause); its clip is kept. */
    fun pauseRecording()

    /** Ends the recording and gives back the composer's views; its clip, if any. */
    fun endRecording(): Uri?
}
