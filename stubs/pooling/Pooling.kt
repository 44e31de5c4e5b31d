// Stand-in: the pooling-container library's listeners (not served here): a view keeps, under a
// tag, the listeners to tell when the view is released from its pool.
package pooling

/** Told when its view is released from the pool. */
fun interface ListenerRelease {
    fun onRelease()

    companion object {
        @JvmStatic
        fun release(listener: ListenerRelease) {
            listener.onRelease()
        }
    }
}

/** The listeners of one view, in the order they were added. */
class ListenerHolder {
    val listeners = ArrayList<ListenerRelease>()
}
