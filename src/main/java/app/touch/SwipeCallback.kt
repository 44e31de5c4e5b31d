/*
 * An ItemTouchHelper.Callback that only works as a SwipeIconDecoration, because its methods cast
 * this to that subclass to reach the adapter and the subject. Swipe flags are computed per row
 * when a gesture starts. onSwiped publishes the swiped conversation and then passes the row's
 * position to the helper. onChildDraw forwards to an abstract overload.
 */
package app.touch

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.f_2
import androidx.recyclerview.widget.l_2
import app.ui.recycler.SwipeIconDecoration

/**
 * The swipe of the conversations list's rows (the base of SwipeIconDecoration): a row swiped to
 * either side emits (its conversation's id, the direction) on the decoration's subject; swipeDirs
 * are the directions that have an action, and no row swipes while conversations are selected.
 */
abstract class SwipeCallback : ItemTouchHelper.Callback() {
    @JvmField
    var maxScrollSpeed = -1

    @JvmField
    var swipeDirs = 0

    @JvmField
    var dragDirs = 0

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val adapter = (this as SwipeIconDecoration).touchHelper as? app.list.RealmSelectableAdapter
        // Any selection disables swiping for every row; when touchHelper is not a
        // RealmSelectableAdapter, swipeDirs apply as set.
        val swipe = if (adapter != null && adapter.selectedIds.isNotEmpty()) 0 else swipeDirs
        return makeMovementFlags(dragDirs, swipe)
    }

    /**
     * Dragging to reorder is never accepted.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val decoration = this as SwipeIconDecoration
        val adapter = decoration.touchHelper as? app.list.RealmSelectableAdapter
        // A position that yields no conversation emits nothing, but the call below still runs for
        // that position.
        val conversation = adapter?.getItem(viewHolder.adapterPosition) as model.Conversation?
        conversation?.let { decoration.subject.onNext(Pair(it.id, direction)) }
        (decoration.touchHelper as f_2?)?.e(viewHolder.adapterPosition)
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                             dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        // Narrows the holder to l_2 and calls the abstract overload; a holder of any other type
        // throws here.
        onChildDraw(c, recyclerView, viewHolder as l_2, dX, dY, actionState, isCurrentlyActive)
    }

    /** Draws the row as it is swiped, as the shrunk name that the decoration overrides. */
    abstract fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: l_2, dX: Float, dY: Float,
                             actionState: Int, isCurrentlyActive: Boolean)
}
