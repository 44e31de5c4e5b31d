package app.attachments

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.l_2
import app.avatar.AvatarColorPalette
import app.avatar.ComposeTheme
import app.intents.ActionClickListener
import app.list.DiffBaseAdapter
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * The composer's attachments: each row shows its part's name (or type); a tap on an attachment
 * with a part emits the part's id on clicks (ActionClickListener 16).
 */
class AttachmentAdapter(@JvmField val context: Context, @JvmField val colors: AvatarColorPalette) : DiffBaseAdapter() {
    @JvmField
    val clicks: Subject<Long> = PublishSubject.create()

    /** The other name of clicks. */
    val attachmentEvents: Subject<Long> get() = clicks

    /** The conversation's theme that the rows take (ComposeThemeAction sets it). */
    var theme: ComposeTheme? = null

    override fun h(parent: RecyclerView, viewType: Int): l_2 {
        val view = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        val holder = AttachmentViewHolder(view)
        view.setOnClickListener(ActionClickListener(16, this, holder))
        return holder
    }

    override fun g(holder: l_2, position: Int) {
        val part = (items[position] as? Attachment)?.part
        (holder.itemView as TextView).text = part?.name ?: part?.type.orEmpty()
    }
}
