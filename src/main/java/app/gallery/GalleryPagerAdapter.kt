/*
 * Feeds the pager one full-size page per part of the current collection, either an ImageView or a
 * VideoView chosen by the part's MIME type. setCurrentPage swaps the collection and moves the
 * partsChanged listener onto it, so any later change to the parts redraws every page. getItem
 * guards each read, so an invalid or short collection yields no page rather than an exception.
 * Binding sets the page's URI and the shared click listener.
 */
package app.gallery

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.VideoView
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import io.realm.O_2
import io.realm.i0_2
import model.MmsPart

/**
 * The gallery's pages: a picture, or a video with its player. A tap on a page goes to the click
 * listener; selectionUpdates carries the taps that show or hide the toolbar.
 */
class GalleryPagerAdapter(private val context: Context) : RecyclerView.Adapter<GalleryPagerAdapter.PageHolder>() {

    /**
     * A PublishSubject delivers only to subscribers present when a value is emitted and replays
     * nothing.
     */
    @JvmField
    val selectionUpdates: PublishSubject<Any> = PublishSubject.create()

    /** The players of the video pages, released with the screen. */
    @JvmField
    val exoPlayers: MutableList<ExoPlayer?> = mutableListOf()

    private var parts: i0_2<MmsPart>? = null
    private var clickListener: View.OnClickListener? = null
    /**
     * Built once, so the same instance can later be removed from the old collection.
     */
    private val partsChanged = O_2 { notifyDataSetChanged() }

    /** Shows the parts, and again each time they change. */
    fun setCurrentPage(page: i0_2<MmsPart>?) {
        // Passing the same collection again changes nothing, so the early return skips the detach,
        // the re-attach and a full refresh.
        if (page === parts) return
        // The old collection is detached first, so its later changes stop refreshing this adapter.
        parts?.removeChangeListener(partsChanged)
        parts = page
        page?.addChangeListener(partsChanged)
        // Null is allowed: getItemCount then reports 0 and the pager empties.
        notifyDataSetChanged()
    }

    fun setItemClickListener(listener: View.OnClickListener) {
        clickListener = listener
    }

    /**
     * Returns null instead of throwing when there are no parts, the collection is no longer valid,
     * or position falls outside 0 until size, for example position 3 of 3 parts.
     */
    fun getItem(position: Int): MmsPart? = parts?.takeIf { it.isValid && position in 0 until it.size }?.get(position)

    /**
     * An invalid collection counts as empty, in line with getItem.
     */
    override fun getItemCount(): Int = parts?.takeIf { it.isValid }?.size ?: 0

    /**
     * Type 1 marks a part whose MIME type starts with "video/", such as "video/mp4"; anything
     * else, including a missing part or type, gives 0, and onCreateViewHolder builds a view from
     * that same value.
     */
    override fun getItemViewType(position: Int): Int = if (getItem(position)?.type?.startsWith("video/") == true) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val page = FrameLayout(context)
        page.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // FIT_CENTER scales the whole picture into the page without cropping it.
        val content = if (viewType == 1) VideoView(context) else ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
        page.addView(content, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        return PageHolder(page, content)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        // A position that no longer resolves leaves the holder as it was.
        val part = getItem(position) ?: return
        // A listener passed to setItemClickListener after a page was bound reaches that page only
        // on its next bind.
        holder.itemView.setOnClickListener(clickListener)
        when (val content = holder.content) {
            is VideoView -> {
                content.setVideoURI(part.getUri())
                val player = VideoPlayer(content)
                exoPlayers.add(player)
            }
            is ImageView -> content.setImageURI(part.getUri())
        }
    }

    /**
     * content is the page's only child, kept so that binding can tell an image page from a video
     * page by its type.
     */
    class PageHolder(view: View, val content: View) : RecyclerView.ViewHolder(view)

    /** A video page's player: the platform's video view. */
    private class VideoPlayer(private val view: VideoView) : ExoPlayer {
        override fun release() = view.stopPlayback()
    }
}
