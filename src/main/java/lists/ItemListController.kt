/*
 * Exposes an optional binding whose add view is the screen's add button, so callers must handle
 * null first.
 */
package lists

import android.view.View

/** A list screen with an add button, whose clicks O_2 10 turns into events. */
interface ItemListController {
    val binding: Binding?

    interface Binding {
        val add: View
    }
}
