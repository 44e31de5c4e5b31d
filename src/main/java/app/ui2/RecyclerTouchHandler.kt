/*
 * Subclasses ItemTouchHelper with a private Callback that owns both listeners. The public
 * swipeListener and moveListener properties only forward to it, so a listener set at any time is
 * the one the callback calls. Long-press drag is off, so a drag starts only from a row's handle.
 * Handles work only once the caller adds recyclerListener to the list as a child attach listener
 * and has attached this helper, since the touch listener needs the stored RecyclerView to find the
 * row's view holder.
 */
package app.ui2

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.functions.OneArgFunction
import app.functions.TwoArgFunction

/**
 * Reordering and removal for a list of my themes: a row is dragged by its handle (the view with
 * handleViewId), and moveListener hears each step (from, to); a row swiped aside goes to
 * swipeListener by its position.
 */
class RecyclerTouchHandler private constructor(private val callback: Callback) : ItemTouchHelper(callback) {

    /**
     * The callback must exist before super runs, so the public constructor makes it and the
     * private one both passes it up and keeps it.
     */
    constructor() : this(Callback())

    /**
     * NO_ID until set; set it before rows attach, because a row's handle is looked up only when
     * the row attaches, and findViewById(NO_ID) finds nothing.
     */
    var handleViewId: Int = View.NO_ID
    var swipeListener: OneArgFunction?
        get() = callback.swipeListener
        set(value) {
            callback.swipeListener = value
        }
    var moveListener: TwoArgFunction?
        get() = callback.moveListener
        set(value) {
            callback.moveListener = value
        }

    private var recyclerView: RecyclerView? = null

    /** Wires each row's handle, as the row comes on screen, to start its drag when touched. */
    val recyclerListener = object : RecyclerView.OnChildAttachStateChangeListener {
        @SuppressLint("ClickableViewAccessibility")
        override fun onChildViewAttachedToWindow(view: View) {
            // Returning false lets the handle's own touch handling go on; only ACTION_DOWN starts
            // the drag.
            view.findViewById<View>(handleViewId)?.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    // recyclerView is null before attachToRecyclerView, or after attaching null,
                    // and a touch then starts nothing.
                    recyclerView?.getChildViewHolder(view)?.let { startDrag(it) }
                }
                false
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            // Clears the listener on detach, because it holds this row's view.
            view.findViewById<View>(handleViewId)?.setOnTouchListener(null)
        }
    }

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        // Stored before handing the list to ItemTouchHelper, so handle touches resolve their
        // holders against the same list the helper drives.
        this.recyclerView = recyclerView
        super.attachToRecyclerView(recyclerView)
    }

    private class Callback : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN,
        ItemTouchHelper.START or ItemTouchHelper.END) {
        var swipeListener: OneArgFunction? = null
        var moveListener: TwoArgFunction? = null

        /**
         * Turned off so that a long press on any part of a row does not start a drag; only the
         * handle's ACTION_DOWN does.
         */
        override fun isLongPressDragEnabled(): Boolean = false

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            // Positions are read at each step and can be RecyclerView.NO_POSITION while an adapter
            // update is pending. Returning true, even with no listener set, tells ItemTouchHelper
            // that every step succeeded.
            moveListener?.invoke(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // The callback leaves the adapter untouched, so the swiped row stays until
            // swipeListener's owner removes it.
            swipeListener?.invoke(viewHolder.bindingAdapterPosition)
        }
    }
}
