/*
 * Maps a numeric index to the click subject of one of the fragment's adapters or of its
 * create-emoji dialog, for lazy lookup.
 */
package app.emojipanel

import io.reactivex.subjects.Subject

class PanelSubjectSupplier(
    private val fragment: EmojiPanelFragment,
    private val index: Int
) : Function0<Subject<*>>
{
    override fun invoke(): Subject<Any>
    {
        // Index 4 and any other unlisted number fall through to the theme list clicks.
        return when (index) {
            0 -> fragment.createEmojiDialog.subject as Subject<Any>
            1 -> fragment.emojiFavoriteAdapter.clicks
            2 -> fragment.fontDownloadedAdapter.clicks
            3 -> fragment.stickerFavoriteAdapter.clicks
            else -> fragment.messengerMyThemeAdapter.clicks
        }
    }
}
