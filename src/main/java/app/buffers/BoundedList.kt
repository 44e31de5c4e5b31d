/*
 * Holds a capacity, a kind and a backing ArrayList, and reports the list's current size.
 */
package app.buffers

/**
 * The most recent items, newest first, at most maxSize of them (kind 1 holds emojis, 2 stickers).
 */
class BoundedList(@JvmField val maxSize: Int, @JvmField val kind: Int, @JvmField val items: ArrayList<Any?> = ArrayList()) {
    fun size(): Int = items.size
}
