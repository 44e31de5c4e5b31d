package picker

import android.app.Activity
import io.reactivex.subjects.Subject

/** A screen that confirms its picked items in a dialog (O_2 11 builds the dialog). */
interface PickerController {
    /** The activity that shows the screen, or null while it has none. */
    fun hostActivity(): Activity?

    /** Where a confirmed pick is told. */
    val selections: Subject<Unit>
}
