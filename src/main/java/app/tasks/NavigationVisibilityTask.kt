/*
 * A reducer that returns a copy of the state with toolbarVisible set.
 */
package app.tasks

import app.functions.OneArgFunction
import app.gallery.GalleryState

/** A state change of whether the navigation (the toolbar) shows; kind 3 is the gallery's. */
class NavigationVisibilityTask(private val visible: Boolean, private val kind: Int) : OneArgFunction {
    /**
     * Every kind reaches this branch and casts to GalleryState.
     */
    override fun invoke(state: Any?): Any? = when (kind) {
        else -> (state as GalleryState).copy(toolbarVisible = visible)
    }
}
