package app.gallery

import io.realm.i0_2
import model.MmsPart

/** The gallery: whether the toolbar shows, the conversation's title, and its pictures and videos. */
data class GalleryState(
    val toolbarVisible: Boolean = true,
    val title: String? = "",
    val parts: i0_2<MmsPart>? = null
) {
    /** The pager's pages: the parts. */
    val page: i0_2<MmsPart>? get() = parts

    /** The other name of toolbarVisible (the value that a page tap inverts). */
    val value: Boolean get() = toolbarVisible
}

/** The gallery's state under the name that PartIdSelector reads it by. */
typealias SettingsView = GalleryState
