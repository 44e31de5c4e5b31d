/*
 * Shows the composer's attachments in rows of two types. c picks the type from the item's MIME
 * type. h inflates the image layout for type 1 or a platform one-line text row for type 0, and
 * gives the row an ActionClickListener of kind 16 that holds this adapter and the holder. g loads
 * the URI into the thumbnail with Glide for type 1, or writes a text label for type 0.
 */
package app.attachments

import android.content.Context
import android.view.LayoutInflater
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.l_2
import app.avatar.AvatarColorPalette
import app.avatar.ComposeTheme
import app.intents.ActionClickListener
import app.list.DiffBaseAdapter
import app.util3.WidgetRequestManager
import com.belmerel.emoji.sms.R
import com.bumptech.glide.Glide
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import model.Item

/**
 * The composer's attachments (the state's), one row each: a picture shows in its row as the
 * scheduled messages' pictures show (PhotoAdapter's layout), any other attachment by its name
 * (a part's name or type, a file's name, or a contact). A tap on an attachment with a part emits
 * the part's id on clicks (ActionClickListener 16).
 */
class AttachmentAdapter(@JvmField val context: Context, @JvmField val colors: AvatarColorPalette) : DiffBaseAdapter() {
    /**
     * A PublishSubject, so only taps made while someone is subscribed are delivered; earlier taps
     * are not replayed.
     */
    @JvmField
    val clicks: Subject<Long> = PublishSubject.create()

    /** The other name of clicks. */
    val attachmentEvents: Subject<Long> get() = clicks

    /** The conversation's theme that the rows take (ComposeThemeAction sets it). */
    var theme: ComposeTheme? = null

    /** 1 for a picture, 0 for any other attachment. */
    override fun c(position: Int): Int {
        // Only Item entries carry a URI. Anything else, or an Item without a URI, becomes a type 0
        // text row.
        val uri = (items[position] as? Item)?.getUri() ?: return 0
        // The content resolver's MIME type is tried first. For a URI it cannot type, the extension
        // in the URI string is looked up instead, and a type that is still null also gives 0.
        val type = context.contentResolver.getType(uri)
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))
        return if (type?.startsWith("image/") == true) 1 else 0
    }

    override fun h(parent: RecyclerView, viewType: Int): l_2 {
        val layout = if (viewType == 1) R.layout.scheduled_message_image_list_item else android.R.layout.simple_list_item_1
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        val holder = AttachmentViewHolder(view)
        view.setOnClickListener(ActionClickListener(16, this, holder))
        return holder
    }

    override fun g(holder: l_2, position: Int) {
        val item = items[position]
        val uri = (item as? Item)?.getUri()
        if (holder.itemViewType == 1) {
            (Glide.with(context) as WidgetRequestManager).loadUri(uri).into(holder.itemView.findViewById<ImageView>(R.id.thumbnail)!!)
            return
        }
        val part = (item as? Attachment)?.part
        val row = holder.itemView as TextView
        // The label falls back in order: the part's name, then its type, then the URI's last path
        // segment, then the contact string. An Attachment with no part and no URI therefore shows
        // the contact string.
        row.text = part?.let { it.name ?: it.type } ?: uri?.lastPathSegment ?: context.getString(R.string.compose_attachment_contact)
        // With no theme set, the row keeps the layout's default text colour.
        theme?.let { row.setTextColor(it.primaryColor) }
    }
}
