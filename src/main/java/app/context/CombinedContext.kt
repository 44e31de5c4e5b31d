/*
 * Stores a coroutine context as an immutable left-leaning chain: each node holds one element plus
 * everything added before it. Lookups walk from the newest element toward the oldest, so a later
 * element hides an earlier one with the same key. plus merges through ContextFolder.mergeFolder,
 * and toString folds through ContextFolder.toStringFolder, so both depend on fold visiting
 * elements oldest first.
 */
package app.context

import java.io.Serializable

class CombinedContext(
    private val element: ContextElement,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {

    /**
     * The loop walks the chain without recursion until it reaches a node that is not a
     * CombinedContext, and it delegates the last lookup to that node.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <E : ContextElement> get(key: ContextKey<E>): E? {
        var cur = this
        while (true) {
            val result = cur.element.get(key)
            if (result != null) {
                return result
            }

            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next.get(key)
            }
        }
    }

    /**
     * Nodes are rebuilt only when something changed. An unchanged left returns this, and an empty
     * left collapses the result to the bare element.
     */
    override fun minusKey(key: ContextKey<*>): CoroutineContext {
        return if (this.element.get(key) != null) {
            this.left
        } else {
            val newLeft = this.left.minusKey(key)
            when {
                newLeft === this.left -> this
                newLeft === EmptyCoroutineContext -> this.element
                else -> CombinedContext(this.element, newLeft)
            }
        }
    }

    /**
     * Recursing into left first makes operation see elements from oldest to newest.
     */
    override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R {
        return operation(this.left.fold(initial, operation), this.element)
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return if (context === EmptyCoroutineContext) {
            this
        } else {
            context.fold(this, ContextFolder.mergeFolder) as CoroutineContext
        }
    }

    /**
     * Two chains are equal when they have the same size and each element of this one is found in
     * the other under its key; element order does not matter.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other is CombinedContext) {
            if (other.count() != this.count()) {
                return false
            } else {
                var cur: CombinedContext = this
                while (true) {
                    if (!other.contains(cur.element)) {
                        return false
                    }

                    val lo = cur.left
                    if (lo !is CombinedContext) {
                        return other.contains(lo as ContextElement)
                    }

                    cur = lo
                }
            }
        } else {
            return false
        }
    }

    /**
     * Counts nodes plus the final element: a single node passes through the loop once (count 3),
     * stops at the plain left, and returns 2.
     */
    private fun count(): Int {
        var count = 2
        var cur: CoroutineContext = this
        while (cur is CombinedContext) {
            ++count
            cur = (cur as CombinedContext).left
        }
        return count - 1
    }

    private fun contains(element: ContextElement): Boolean {
        return this.get(element.key) == element
    }

    /**
     * The sum of the element hash codes does not depend on order, which matches equals ignoring
     * order.
     */
    override fun hashCode(): Int {
        return this.left.hashCode() + this.element.hashCode()
    }

    override fun toString(): String {
        return "[" + this.fold("", ContextFolder.toStringFolder) + "]"
    }
}
