package app.ui.touch

import androidx.recyclerview.widget.ItemTouchHelper
import app.touch.SwipeCallback

/** Attaches the conversations list's swipe to a list (null detaches it); hands on to ItemTouchHelper. */
class ItemTouchCallbackAdapter(callback: SwipeCallback) : ItemTouchHelper(callback)
